package app.ui.inputfield;

import android.text.InputType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the caller's BooleanRef to whether the state's inputType carries
 * TYPE_TEXT_VARIATION_PASSWORD. The result comes from the type bits, not from the isPassword
 * field.
 */
public final class PasswordFlagAction extends Lambda implements Function1 {

    public final BooleanRef passwordMode;

    public PasswordFlagAction(BooleanRef passwordMode) {
        super(1);
        this.passwordMode = passwordMode;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        passwordMode.element = ao.UiKitStatics.hasFlags($this$state.inputType, InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return Unit.INSTANCE;
    }
}
