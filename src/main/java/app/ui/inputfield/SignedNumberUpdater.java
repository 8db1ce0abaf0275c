package app.ui.inputfield;

import java.util.Objects;

public final class SignedNumberUpdater extends gw.j implements fw.l_2 {
    public final gw.v_2 signedNumberSet;
    public final InputTextBase this$0;

    @Override
    public Object invoke(Object obj) {
        InputTextBase.InputState inputState = (InputTextBase.InputState) obj;
        fs.b_2.H0(inputState, "$this$state");
        gw.v_2 boolRef = this.signedNumberSet;
        boolean z = inputState.keyOptions.signed;
        InputTextBase inputTextBase = this.this$0;
        Objects.requireNonNull(inputTextBase);
        gw.v_2 boolRef2 = new gw.v_2();
        inputTextBase.consumeState(new SignedFlagAction(boolRef2));
        // Records whether keyOptions.signed equals the value SignedFlagAction leaves in a fresh
        // holder after consumeState.
        boolRef.element = z == boolRef2.element;
        return uv.l_2.a;
    }

    public SignedNumberUpdater(gw.v_2 boolRef, InputTextBase inputTextBase) {
        super(1);
        this.signedNumberSet = boolRef;
        this.this$0 = inputTextBase;
    }
}
