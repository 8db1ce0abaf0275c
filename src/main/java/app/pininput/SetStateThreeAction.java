/*
 * No-argument action that writes 3 into the OtpView state's focusIndex, the value
 * ErrorStateBinderThree compares against when it sets focused.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetStateThreeAction extends Lambda<Unit> implements Function0<Unit> {
    public final OtpView otpView;

    public SetStateThreeAction(OtpView otpView) {
        super(0);
        this.otpView = otpView;
    }

    @Override
    public Unit invoke() {
        this.otpView.getState().focusIndex = 3;
        return Unit.INSTANCE;
    }
}
