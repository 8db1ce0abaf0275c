/*
 * Shared do-nothing function: it ignores its single argument, which may be anything including
 * null, and returns Unit.
 */
package app.wallet.withdraw;

public final class NoOpLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return kotlin.Unit.INSTANCE;
    }
}
