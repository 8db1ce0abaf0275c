/*
 * No-argument action that calls typeChar$default on the held OtpView with position 1, the zero
 * character, and 0 where the input handlers pass 1.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetIndexOneAction extends Lambda<Unit> implements Function0<Unit> {
    public final OtpView otpView;

    public ResetIndexOneAction(OtpView otpView) {
        super(0);
        this.otpView = otpView;
    }

    @Override
    public Unit invoke() {
        OtpView.typeChar$default(this.otpView, 1, (char) 0, 0, false, false, 24);
        return Unit.INSTANCE;
    }
}
