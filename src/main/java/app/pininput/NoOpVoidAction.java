package app.pininput;

import fw.Function0;

import gw.Lambda;

import uv.Unit;

/**
 * Shared do-nothing default for PinInputView.onSubmit until bindState replaces it.
 */
public final class NoOpVoidAction extends Lambda implements Function0 {
    public static final NoOpVoidAction instance = new NoOpVoidAction();

    public NoOpVoidAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
