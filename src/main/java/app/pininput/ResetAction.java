/*
 * Callback that calls OtpView.typeChar$default on its owner with '\0', the character PinInputView
 * state uses for an empty cell, and fixed other arguments.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResetAction extends Lambda implements Function0 {
    public final OtpView owner;

    public ResetAction(OtpView otpView) {
        super(0);
        this.owner = otpView;
    }

    @Override
    public final Object invoke() {
        OtpView.typeChar$default(this.owner, 4, '\0', 0, false, true, 8);
        return Unit.INSTANCE;
    }
}
