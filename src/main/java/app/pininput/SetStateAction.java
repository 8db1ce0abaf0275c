/*
 * Callback that writes 4 into focusIndex of the state object returned by its OtpView's getState3,
 * and calls nothing else on the view.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SetStateAction extends Lambda implements Function0 {
    public final OtpView owner;

    public SetStateAction(OtpView otpView) {
        super(0);
        this.owner = otpView;
    }

    @Override
    public final Object invoke() {
        this.owner.getState3().focusIndex = 4;
        return Unit.INSTANCE;
    }
}
