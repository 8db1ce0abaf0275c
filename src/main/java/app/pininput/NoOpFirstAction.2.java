package app.pininput;

import fw.Function0;
import gw.Lambda;
import uv.Unit;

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
