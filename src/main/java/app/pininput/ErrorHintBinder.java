/*
 * Fills a PinInputView.State for the cell at index 1 of an OtpView. It takes error from the
 * captured flag and reads the OtpView's current focus, character and completion each time invoke
 * runs.
 */
package app.pininput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHintBinder extends Lambda implements Function1 {
    public final boolean $isError;
    public final OtpView $otpView;

    public ErrorHintBinder(boolean isError, OtpView otpView) {
        super(1);
        this.$isError = isError;
        this.$otpView = otpView;
    }

    @Override
    public Object invoke(Object obj) {
        PinInputView.State bind = (PinInputView.State) obj;
        Intrinsics.checkNotNullParameter(bind, "$this$bind");
        bind.error = this.$isError;
        bind.focused = this.$otpView.getState().focusIndex == 1;
        // The chars array must hold at least two entries, or this read throws; hasValue below is
        // the whole-entry completion flag.
        bind.currentChar = this.$otpView.getState().chars[1];
        bind.hasValue = this.$otpView.getState().complete;
        return Unit.INSTANCE;
    }
}
