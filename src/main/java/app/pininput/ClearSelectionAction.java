package app.pininput;

import fw.Function0;
import gw.Lambda;
import uv.Unit;

public final class ClearSelectionAction extends Lambda implements Function0<Unit> {
    public final OtpView otpView;

    public ClearSelectionAction(OtpView otpView) {
        super(0);
        this.otpView = otpView;
    }

    @Override
    public Unit invoke() {
        // Moves focus back to the first cell; typed characters stay as they are.
        this.otpView.getState().focusIndex = 0;
        return Unit.INSTANCE;
    }
}
