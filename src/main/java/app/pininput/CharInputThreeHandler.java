/*
 * Callback that hands each received character to the held OtpView's typeChar$default, using 3 as
 * the position argument.
 */
package app.pininput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CharInputThreeHandler extends Lambda<Unit> implements Function1<Character, Unit> {
    public final OtpView otpView;

    public CharInputThreeHandler(OtpView otpView) {
        super(1);
        this.otpView = otpView;
    }

    @Override
    public Unit invoke(Character ch) {
        // Apart from the 3, these arguments match those of the handlers for positions 1 and 2.
        OtpView.typeChar$default(this.otpView, 3, ch.charValue(), 1, false, false, 24);
        return Unit.INSTANCE;
    }
}
