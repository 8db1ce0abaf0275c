package app.ui.inputfield;

import android.text.InputType;

public final class PasswordFlagAction extends gw.j implements fw.l_2 {

    public final gw.v_2 passwordMode;

    public PasswordFlagAction(gw.v_2 passwordMode) {
        super(1);
        this.passwordMode = passwordMode;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");
        // Uses the input type's password variation, which can differ from the isPassword field
        // read by PasswordModeAction.
        passwordMode.element = ao.j4_2.J1($this$state.inputType, InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return uv.l_2.a;
    }
}
