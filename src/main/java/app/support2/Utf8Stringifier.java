/*
 * A shared, stateless one-argument function that decodes a non-null byte array as UTF-8 text.
 */
package app.support2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class Utf8Stringifier extends Lambda implements Function1 {
    public static final Utf8Stringifier INSTANCE = new Utf8Stringifier();

    public Utf8Stringifier() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        byte[] bArr = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bArr, "it");
        // Invalid UTF-8 input yields replacement characters, not an exception.
        return new String(bArr, Charsets.UTF_8);
    }
}
