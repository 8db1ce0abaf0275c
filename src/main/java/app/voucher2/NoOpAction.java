/*
 * Singleton one-argument lambda that ignores its argument and returns Unit, for callers that need
 * a callback that does nothing.
 */
package app.voucher2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return Unit.INSTANCE;
    }
}
