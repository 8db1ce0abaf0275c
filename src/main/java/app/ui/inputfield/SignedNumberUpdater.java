/*
 * Sets a BooleanRef that the caller owns to whether the state's signed key option equals the flag
 * that SignedFlagAction reports. The caller reads the result after the state is consumed, since
 * invoke returns only Unit.
 */
package app.ui.inputfield;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignedNumberUpdater extends Lambda implements Function1 {
    public final BooleanRef signedNumberSet;
    public final InputTextBase this$0;

    @Override
    public Object invoke(Object obj) {
        InputTextBase.InputState inputState = (InputTextBase.InputState) obj;
        Intrinsics.checkNotNullParameter(inputState, "$this$state");
        BooleanRef boolRef = this.signedNumberSet;
        boolean z = inputState.keyOptions.signed;
        InputTextBase inputTextBase = this.this$0;
        Objects.requireNonNull(inputTextBase);
        // A new holder starts at false and keeps that value unless SignedFlagAction changes it.
        BooleanRef boolRef2 = new BooleanRef();
        inputTextBase.consumeState(new SignedFlagAction(boolRef2));
        // Both flags true or both false gives true; a mismatch gives false.
        boolRef.element = z == boolRef2.element;
        return Unit.INSTANCE;
    }

    public SignedNumberUpdater(BooleanRef boolRef, InputTextBase inputTextBase) {
        super(1);
        this.signedNumberSet = boolRef;
        this.this$0 = inputTextBase;
    }
}
