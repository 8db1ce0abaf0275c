/*
 * Ignores its argument, which may be null, and returns the Long value 99 boxed as an Object on
 * every call.
 */
package app.wallet.addbalance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultLimitProvider extends Lambda implements Function1 {
    public static final DefaultLimitProvider INSTANCE = new DefaultLimitProvider();

    @Override
    public Object invoke(Object obj) {
        return 99L;
    }

    public DefaultLimitProvider() {
        super(1);
    }
}
