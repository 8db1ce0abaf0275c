/*
 * Stateless one-argument function that ignores its argument and always returns the boxed long 97;
 * callers share the single INSTANCE.
 */
package app.receipt.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongConstantProvider extends Lambda implements Function1 {
    public static final LongConstantProvider INSTANCE = new LongConstantProvider();

    public LongConstantProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return 97L;
    }
}
