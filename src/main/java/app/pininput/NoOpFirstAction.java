package app.pininput;

import fw.Function0;

import gw.Lambda;

import uv.Unit;

/**
 * Shared do-nothing default for State.onSubmit, so calling it early is harmless.
 */
public final class NoOpFirstAction extends Lambda implements Function0 {
    public static final NoOpFirstAction instance = new NoOpFirstAction();

    public NoOpFirstAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
