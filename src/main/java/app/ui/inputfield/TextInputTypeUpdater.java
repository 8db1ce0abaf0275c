/*
 * Writes to a BooleanRef that the caller owns whether the input counts as plain text: true only
 * when it is not a phone input type and NumberInputTypeAction does not report it as numeric. The
 * InputState is only null-checked.
 */
package app.ui.inputfield;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextInputTypeUpdater extends Lambda implements Function1 {
    public final InputTextBase this$0;
    public final BooleanRef textInputType;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((InputTextBase.InputState) obj, "$this$state");
        BooleanRef boolRef = this.textInputType;
        InputTextBase inputTextBase = this.this$0;
        boolean z = false;
        // The phone check comes first, so NumberInputTypeAction runs only for non-phone inputs.
        if (!inputTextBase.isPhoneInputType()) {
            InputTextBase inputTextBase2 = this.this$0;
            Objects.requireNonNull(inputTextBase2);
            BooleanRef boolRef2 = new BooleanRef();
            inputTextBase2.consumeState(new NumberInputTypeAction(boolRef2));
            if (!boolRef2.element) {
                z = true;
            }
        }
        // Always assigned, so a true left from an earlier call is reset when the check fails.
        boolRef.element = z;
        return Unit.INSTANCE;
    }

    public TextInputTypeUpdater(BooleanRef boolRef, InputTextBase inputTextBase) {
        super(1);
        this.textInputType = boolRef;
        this.this$0 = inputTextBase;
    }
}
