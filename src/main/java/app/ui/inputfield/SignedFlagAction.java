package app.ui.inputfield;

import android.text.InputType;

public final class SignedFlagAction extends gw.j implements fw.l_2 {

    public final gw.v_2 signed;

    public SignedFlagAction(gw.v_2 signed) {
        super(1);
        this.signed = signed;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");
        // Reflects only the signed-number flag of the input type. The stored key options are not
        // consulted.
        signed.element = ao.j4_2.J1($this$state.inputType, InputType.TYPE_NUMBER_FLAG_SIGNED);
        return uv.l_2.a;
    }
}
