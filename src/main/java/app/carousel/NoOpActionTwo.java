/*
 * A stateless Kotlin function of no arguments that does nothing and returns Unit. Its shared
 * INSTANCE serves as a default callback.
 */
package app.carousel;

public final class NoOpActionTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

    public NoOpActionTwo() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
