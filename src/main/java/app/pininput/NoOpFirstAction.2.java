package app.pininput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Default Facebook click callback, which does nothing until it is replaced.
 */
public final class NoOpFirstAction extends Lambda implements Function0<Unit> {
    public static final NoOpFirstAction INSTANCE = new NoOpFirstAction();

    public NoOpFirstAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
