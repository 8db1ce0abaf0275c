/*
 * No-argument action that calls showIndex$default on the held OtpView for index 1, passing false
 * and 2 as the remaining arguments.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowIndexOneAction extends Lambda<Unit> implements Function0<Unit> {
    public final OtpView otpView;

    public ShowIndexOneAction(OtpView otpView) {
        super(0);
        this.otpView = otpView;
    }

    @Override
    public Unit invoke() {
        OtpView.showIndex$default(this.otpView, 1, false, 2);
        return Unit.INSTANCE;
    }
}
