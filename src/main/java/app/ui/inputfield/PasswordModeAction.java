package app.ui.inputfield;

public final class PasswordModeAction extends gw.j implements fw.l_2 {

    public final gw.v_2 passwordMode;

    public PasswordModeAction(gw.v_2 passwordMode) {
        super(1);
        this.passwordMode = passwordMode;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");
        // Reads the stored isPassword field, not the input type flags, which PasswordFlagAction
        // checks.
        passwordMode.element = $this$state.isPassword;
        return uv.l_2.a;
    }
}
