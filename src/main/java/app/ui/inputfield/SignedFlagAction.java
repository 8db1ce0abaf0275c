package app.ui.inputfield;

import android.text.InputType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the caller's BooleanRef to whether the state's inputType carries TYPE_NUMBER_FLAG_SIGNED.
 * InputTypeUpdate uses it to build the digits listener.
 */
public final class SignedFlagAction extends Lambda implements Function1 {

    public final BooleanRef signed;

    public SignedFlagAction(BooleanRef signed) {
        super(1);
        this.signed = signed;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        signed.element = ao.UiKitStatics.hasFlags($this$state.inputType, InputType.TYPE_NUMBER_FLAG_SIGNED);
        return Unit.INSTANCE;
    }
}
