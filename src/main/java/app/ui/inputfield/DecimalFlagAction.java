package app.ui.inputfield;

import android.text.InputType;

public final class DecimalFlagAction extends gw.j implements fw.l_2 {

    public final gw.v_2 decimal;

    public DecimalFlagAction(gw.v_2 decimal) {
        super(1);
        this.decimal = decimal;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");
        // Reads only the decimal flag of inputType. The sign flag is read separately by
        // SignedFlagAction.
        decimal.element = ao.j4_2.J1($this$state.inputType, InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return uv.l_2.a;
    }
}
