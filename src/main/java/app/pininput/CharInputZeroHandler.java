/*
 * Callback that sends each received character to the held OtpView's typeChar$default, with 0 as
 * the position.
 */
package app.pininput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CharInputZeroHandler extends Lambda<Unit> implements Function1<Character, Unit> {
    public final OtpView otpView;

    public CharInputZeroHandler(OtpView otpView) {
        super(1);
        this.otpView = otpView;
    }

    @Override
    public Unit invoke(Character ch) {
        // Unlike positions 1 to 3, the fourth argument is true and the last is 16 rather than 24.
        OtpView.typeChar$default(this.otpView, 0, ch.charValue(), 1, true, false, 16);
        return Unit.INSTANCE;
    }
}
