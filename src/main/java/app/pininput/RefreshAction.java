/*
 * Callback that calls moveFocus on its OtpView with fixed arguments and returns Unit. It keeps no
 * state beyond the owner.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RefreshAction extends Lambda implements Function0 {
    public final OtpView owner;

    public RefreshAction(OtpView otpView) {
        super(0);
        this.owner = otpView;
    }

    @Override
    public final Object invoke() {
        this.owner.moveFocus(4, true);
        return Unit.INSTANCE;
    }
}
