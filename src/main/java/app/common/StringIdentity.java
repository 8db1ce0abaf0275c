/*
 * A Kotlin one-argument function that casts its argument to String, rejects null, and returns that
 * same string unchanged; INSTANCE is a shared instance. A non-String argument fails the cast.
 */
package app.common;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class StringIdentity extends Lambda implements Function1 {
    public static final StringIdentity INSTANCE = new StringIdentity();

    public StringIdentity() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "$this$null");
        return str;
    }
}
