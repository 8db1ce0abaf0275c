package app.ui.inputfield;

import android.text.InputType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the caller's BooleanRef to whether the state's inputType carries TYPE_CLASS_NUMBER. It is
 * read through the same consumeState-then-read pattern as the other flag actions in this package.
 */
public final class NumberInputTypeAction extends Lambda implements Function1 {

    public final BooleanRef numberInputType;

    public NumberInputTypeAction(BooleanRef numberInputType) {
        super(1);
        this.numberInputType = numberInputType;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        numberInputType.element = ao.UiKitStatics.hasFlags($this$state.inputType, InputType.TYPE_CLASS_NUMBER);
        return Unit.INSTANCE;
    }
}
