/*
 * One-argument function that ignores its argument, has no side effects and always returns Unit.
 */
package voucher.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The shared INSTANCE lets callers reuse one no-op instead of allocating a new one.
 */
public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
