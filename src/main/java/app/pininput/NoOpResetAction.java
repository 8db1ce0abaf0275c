package app.pininput;

import fw.Function0;

import gw.Lambda;

import uv.Unit;

/**
 * Shared do-nothing default for PinInputView.onBackspace until bindState replaces it.
 */
public final class NoOpResetAction extends Lambda implements Function0 {
    public static final NoOpResetAction instance = new NoOpResetAction();

    public NoOpResetAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
