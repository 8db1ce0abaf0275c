package app.ui.inputfield;

import java.util.Objects;

public final class TextInputTypeUpdater extends gw.j implements fw.l_2 {
    public final InputTextBase this$0;
    public final gw.v_2 textInputType;

    @Override
    public Object invoke(Object obj) {
        fs.b_2.H0((InputTextBase.InputState) obj, "$this$state");
        gw.v_2 boolRef = this.textInputType;
        InputTextBase inputTextBase = this.this$0;
        boolean z = false;
        // The flag is true only for a non-phone field whose NumberInputTypeAction leaves the
        // holder false. Phone fields skip consumeState entirely.
        if (!inputTextBase.isPhoneInputType()) {
            InputTextBase inputTextBase2 = this.this$0;
            Objects.requireNonNull(inputTextBase2);
            gw.v_2 boolRef2 = new gw.v_2();
            inputTextBase2.consumeState(new NumberInputTypeAction(boolRef2));
            if (!boolRef2.element) {
                z = true;
            }
        }
        boolRef.element = z;
        return uv.l_2.a;
    }

    public TextInputTypeUpdater(gw.v_2 boolRef, InputTextBase inputTextBase) {
        super(1);
        this.textInputType = boolRef;
        this.this$0 = inputTextBase;
    }
}
