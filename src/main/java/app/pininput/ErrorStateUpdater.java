package app.pininput;

import app.ui.component.StateComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorStateUpdater extends Lambda<Unit> implements Function1<StateComponent.State, Unit> {

    public final boolean $isError;

    public final OtpView this$0;

    public ErrorStateUpdater(boolean z, OtpView otpView) {
        super(1);
        this.$isError = z;
        this.this$0 = otpView;
    }

    @Override
    public Unit invoke(StateComponent.State state) {
        PinInputView.State state2 = (PinInputView.State) state;
        state2.error = this.$isError;
        boolean z = true;
        if (this.this$0.getCurrentState().focusIndex != 0) {
            z = false;
        }
        state2.focused = z;
        state2.currentChar = this.this$0.getCurrentState().chars[0];
        state2.hasValue = this.this$0.getCurrentState().complete;
        return Unit.INSTANCE;
    }
}
