/*
 * Callback for an OtpView that unboxes each typed Character and passes it to
 * OtpView.typeChar$default with fixed other arguments. A non-Character argument fails the cast.
 */
package app.pininput;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CharInputAction extends Lambda implements Function1 {
    public final OtpView owner;

    public CharInputAction(OtpView otpView) {
        super(1);
        this.owner = otpView;
    }

    @Override
    public final Object invoke(Object obj) {
        char charValue = ((Character) obj).charValue();
        OtpView.typeChar$default(this.owner, 4, charValue, 1, false, true, 8);
        return Unit.INSTANCE;
    }
}
