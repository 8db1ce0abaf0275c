package app.receipt2;

/**
 * Shared zero-argument action whose invoke only returns kotlin.Unit.a.
 */
public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
