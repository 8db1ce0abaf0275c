package app.pininput;

import fw.Function0;
import gw.Lambda;
import uv.Unit;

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
