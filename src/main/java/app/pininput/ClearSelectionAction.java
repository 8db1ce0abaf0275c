/*
 * No-argument action that moves the OtpView state's focusIndex to 0; it changes nothing else, such
 * as the stored characters or the complete flag.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    public final OtpView otpView;

    public ClearSelectionAction(OtpView otpView) {
        super(0);
        this.otpView = otpView;
    }

    @Override
    public Unit invoke() {
        this.otpView.getState().focusIndex = 0;
        return Unit.INSTANCE;
    }
}
