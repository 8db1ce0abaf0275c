package app.pininput;

import fw.Function0;

import gw.Lambda;

import uv.Unit;

/**
 * Shared do-nothing default for State.onFocused until a real handler is set.
 */
public final class NoOpThirdAction extends Lambda implements Function0 {
    public static final NoOpThirdAction instance = new NoOpThirdAction();

    public NoOpThirdAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
