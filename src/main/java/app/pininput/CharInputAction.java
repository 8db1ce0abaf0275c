package app.pininput;

import fw.Function1;

import gw.Lambda;

import uv.Unit;

/**
 * Forwards each typed character to typeChar$default on the owner; unboxing throws if the argument
 * is not a Character.
 */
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
