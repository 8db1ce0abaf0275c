package app.pininput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Default Instagram click callback, which does nothing until it is replaced.
 */
public final class NoOpSecondAction extends Lambda implements Function0<Unit> {
    public static final NoOpSecondAction INSTANCE = new NoOpSecondAction();

    public NoOpSecondAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
