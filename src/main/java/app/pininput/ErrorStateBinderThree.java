/*
 * Fills a PinInputView.State for index 3 of the OtpView from the captured error flag and from the
 * view state's focus index, stored character and complete flag.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorStateBinderThree extends Lambda<Unit> implements Function1<PinInputView.State, Unit> {
    public final OtpView otpView;
    public final boolean isError;

    public ErrorStateBinderThree(boolean isError, OtpView otpView) {
        super(1);
        this.isError = isError;
        this.otpView = otpView;
    }

    @Override
    public Unit invoke(PinInputView.State state) {
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        state.error = this.isError;
        state.focused = this.otpView.getState().focusIndex == 3;
        state.currentChar = this.otpView.getState().chars[3];
        // hasValue copies the whole view's complete flag rather than checking chars[3], so the
        // binders for index 3 and index 4 report the same value.
        state.hasValue = this.otpView.getState().complete;
        return Unit.INSTANCE;
    }
}
