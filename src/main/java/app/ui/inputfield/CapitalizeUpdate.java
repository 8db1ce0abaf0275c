package app.ui.inputfield;

import android.text.InputType;
import android.text.method.TextKeyListener;
import android.widget.EditText;

public final class CapitalizeUpdate extends gw.j implements fw.l_2 {

    public final InputTextBase inputText;

    public CapitalizeUpdate(InputTextBase inputText) {
        super(1);
        this.inputText = inputText;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");

        // Auto-correct and capitalization both come from inputType. Other flags do not affect the
        // listener.
        boolean autoCorrect = ao.j4_2.J1($this$state.inputType, InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
        EditText inputText = this.inputText.getEditText();
        gw.z_2<TextKeyListener.Capitalize> capitalize = new gw.z_2<>();
        // NONE stays unless the input type carries a capitalize flag.
        capitalize.element = TextKeyListener.Capitalize.NONE;
        this.inputText.consumeState(new CapitalizeFlagAction(capitalize));
        // getInstance reuses listeners for each auto-correct and capitalize pair.
        inputText.setKeyListener(TextKeyListener.getInstance(autoCorrect, capitalize.element));
        return uv.l_2.a;
    }
}
