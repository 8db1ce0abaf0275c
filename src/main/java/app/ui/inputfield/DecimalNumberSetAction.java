/*
 * Reports whether keyOptions.decimal agrees with the decimal flag in the input type.
 * InputTypeUpdate uses this to tell if the current digits listener still fits.
 */
package app.ui.inputfield;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DecimalNumberSetAction extends Lambda implements Function1 {

    public final BooleanRef decimalNumberSet;

    public final InputTextBase inputText;

    public DecimalNumberSetAction(BooleanRef decimalNumberSet, InputTextBase inputText) {
        super(1);
        this.decimalNumberSet = decimalNumberSet;
        this.inputText = inputText;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        boolean decimal = $this$state.keyOptions.decimal;
        BooleanRef decimalFlagSet = new BooleanRef();
        inputText.consumeState(new DecimalFlagAction(decimalFlagSet));
        // True when both values match. For example, keyOptions.decimal false while inputType
        // carries the decimal flag gives false, which makes InputTypeUpdate rebuild the digits
        // listener.
        decimalNumberSet.element = decimal == decimalFlagSet.element;
        return Unit.INSTANCE;
    }
}
