package app.ui.inputfield;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Copies the state's isPassword field into the caller's BooleanRef. Unlike PasswordFlagAction, it
 * does not look at inputType.
 */
public final class PasswordModeAction extends Lambda implements Function1 {

    public final BooleanRef passwordMode;

    public PasswordModeAction(BooleanRef passwordMode) {
        super(1);
        this.passwordMode = passwordMode;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        passwordMode.element = $this$state.isPassword;
        return Unit.INSTANCE;
    }
}
