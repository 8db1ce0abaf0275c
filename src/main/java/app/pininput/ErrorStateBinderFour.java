/*
 * Fills a PinInputView.State for index 4 of the OtpView: the error flag captured at construction,
 * whether focus sits on index 4, the character stored there, and the view-wide complete flag.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorStateBinderFour extends Lambda<Unit> implements Function1<PinInputView.State, Unit> {
    public final OtpView otpView;
    public final boolean isError;

    public ErrorStateBinderFour(boolean isError, OtpView otpView) {
        super(1);
        this.isError = isError;
        this.otpView = otpView;
    }

    @Override
    public Unit invoke(PinInputView.State bind) {
        Intrinsics.checkNotNullParameter(bind, "$this$bind");
        bind.error = this.isError;
        bind.focused = this.otpView.getState().focusIndex == 4;
        // chars needs at least five entries, or this throws ArrayIndexOutOfBoundsException.
        bind.currentChar = this.otpView.getState().chars[4];
        bind.hasValue = this.otpView.getState().complete;
        return Unit.INSTANCE;
    }
}
