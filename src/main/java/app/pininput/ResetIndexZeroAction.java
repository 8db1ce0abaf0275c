/*
 * No-argument action that calls typeChar$default for position 0 with the zero character and 0;
 * like the position 0 input handler, it passes true and 16.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetIndexZeroAction extends Lambda<Unit> implements Function0<Unit> {
    public final OtpView otpView;

    public ResetIndexZeroAction(OtpView otpView) {
        super(0);
        this.otpView = otpView;
    }

    @Override
    public Unit invoke() {
        OtpView.typeChar$default(this.otpView, 0, (char) 0, 0, true, false, 16);
        return Unit.INSTANCE;
    }
}
