/*
 * No-argument action that assigns 2 to the OtpView state's focusIndex and does nothing else.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetStateTwoAction extends Lambda<Unit> implements Function0<Unit> {
    public final OtpView otpView;

    public SetStateTwoAction(OtpView otpView) {
        super(0);
        this.otpView = otpView;
    }

    @Override
    public Unit invoke() {
        this.otpView.getState().focusIndex = 2;
        return Unit.INSTANCE;
    }
}
