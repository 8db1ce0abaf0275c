package app.ui.inputfield;

import android.text.InputType;

public final class NumberInputTypeAction extends gw.j implements fw.l_2 {

    public final gw.v_2 numberInputType;

    public NumberInputTypeAction(gw.v_2 numberInputType) {
        super(1);
        this.numberInputType = numberInputType;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");
        // Tests the number class of the input type. The result lands in the holder's element for
        // the caller to read.
        numberInputType.element = ao.j4_2.J1($this$state.inputType, InputType.TYPE_CLASS_NUMBER);
        return uv.l_2.a;
    }
}
