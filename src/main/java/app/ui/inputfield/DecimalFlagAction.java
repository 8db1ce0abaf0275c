/*
 * Sets the caller's BooleanRef to whether the state's inputType carries TYPE_NUMBER_FLAG_DECIMAL.
 * InputTypeUpdate and DecimalNumberSetAction read the ref after consumeState returns.
 */
package app.ui.inputfield;

import android.text.InputType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecimalFlagAction extends Lambda implements Function1 {

    public final BooleanRef decimal;

    public DecimalFlagAction(BooleanRef decimal) {
        super(1);
        this.decimal = decimal;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        decimal.element = ao.UiKitStatics.hasFlags($this$state.inputType, InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return Unit.INSTANCE;
    }
}
