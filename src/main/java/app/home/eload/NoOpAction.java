/*
 * A shared one-argument function that ignores its input and returns Unit; it serves as the loading
 * placeholder's state update.
 */
package app.home.eload;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return kotlin.Unit.INSTANCE;
    }
}
