/*
 * Callback that passes '\0', the empty-cell character, to OtpView.typeChar$default on its owner,
 * with argument values that differ from ResetAction's.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResetInputAction extends Lambda implements Function0 {
    public final OtpView owner;

    public ResetInputAction(OtpView otpView) {
        super(0);
        this.owner = otpView;
    }

    @Override
    public final Object invoke() {
        OtpView.typeChar$default(this.owner, 3, '\0', 0, false, false, 24);
        return Unit.INSTANCE;
    }
}
