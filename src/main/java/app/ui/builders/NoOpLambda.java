/*
 * Shared one-argument function that ignores its argument, whatever its type and even null, and
 * returns Unit without touching it.
 */
package app.ui.builders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function1 {

    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public Object invoke(Object statefulContainerComponent) {
        return Unit.INSTANCE;
    }

    public NoOpLambda() {
        super(1);
    }
}
