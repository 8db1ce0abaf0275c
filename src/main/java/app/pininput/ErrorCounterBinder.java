/*
 * Fills a PinInputView.State for the cell at index 2 of an OtpView. The error flag is captured at
 * construction, while focus, character and completion are read fresh from the OtpView's state on
 * each invoke.
 */
package app.pininput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCounterBinder extends Lambda implements Function1 {
    public final boolean $isError;
    public final OtpView $otpView;

    public ErrorCounterBinder(boolean isError, OtpView otpView) {
        super(1);
        this.$isError = isError;
        this.$otpView = otpView;
    }

    @Override
    public Object invoke(Object obj) {
        PinInputView.State bind = (PinInputView.State) obj;
        Intrinsics.checkNotNullParameter(bind, "$this$bind");
        bind.error = this.$isError;
        bind.focused = this.$otpView.getState().focusIndex == 2;
        bind.currentChar = this.$otpView.getState().chars[2];
        // hasValue reflects whether the whole entry is complete, not whether this one cell holds a
        // character.
        bind.hasValue = this.$otpView.getState().complete;
        return Unit.INSTANCE;
    }
}
