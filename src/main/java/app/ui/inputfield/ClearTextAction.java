package app.ui.inputfield;

import androidx.appcompat.widget.AppCompatEditText;

public final class ClearTextAction extends gw.j implements fw.l_2 {

    public final InputTextBase inputText;

    public ClearTextAction(InputTextBase inputText) {
        super(1);
        this.inputText = inputText;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");
        // Read-only fields keep their text, and their reset callback is not fired.
        if ($this$state.isEditable) {
            AppCompatEditText et = inputText.getEditText();
            if (!fs.b_2.f(et.getText().toString(), "")) {
                et.setText("");
            }
            // onReset fires for any editable field, even when its text was already empty.
            fw.a_2 func = $this$state.onReset;
            if (func != null) {
                func.invoke();
            }
        }
        return uv.l_2.a;
    }
}
