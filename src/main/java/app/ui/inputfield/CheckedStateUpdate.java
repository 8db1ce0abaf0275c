package app.ui.inputfield;

/**
 * Overwrites only the checked flag. Enabled, clickable and indeterminate stay as they were.
 */
public final class CheckedStateUpdate extends gw.j implements fw.l_2 {

    public final boolean checked;

    public CheckedStateUpdate(boolean checked) {
        super(1);
        this.checked = checked;
    }

    @Override
    public Object invoke(Object o) {
        CheckBoxView.CheckBoxState state = (CheckBoxView.CheckBoxState) o;
        fs.b_2.H0(state, "$this$state");
        state.checked = this.checked;
        return uv.l_2.a;
    }

}
