/*
 * Passed to the error line by render. It applies the OTP state's inputStyle, which holds the error
 * text and error color, to whatever text component it receives.
 */
package app.pininput;

import app.ui.component.StateComponent;
import app.ui.components3.AppTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateBinder extends Lambda<Unit> implements Function1<StateComponent<AppTextView.State>, Unit> {
    public final OtpView.State $state;

    public StateBinder(OtpView.State state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Unit invoke(StateComponent<AppTextView.State> stateComponent) {
        stateComponent.updateState(this.$state.inputStyle);
        return Unit.INSTANCE;
    }
}
