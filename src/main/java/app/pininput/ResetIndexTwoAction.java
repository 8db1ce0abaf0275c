/*
 * No-argument action that calls typeChar$default for position 2 with the zero character and 0, the
 * same shape as the position 1 reset.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetIndexTwoAction extends Lambda<Unit> implements Function0<Unit> {
    public final OtpView otpView;

    public ResetIndexTwoAction(OtpView otpView) {
        super(0);
        this.otpView = otpView;
    }

    @Override
    public Unit invoke() {
        OtpView.typeChar$default(this.otpView, 2, (char) 0, 0, false, false, 24);
        return Unit.INSTANCE;
    }
}
