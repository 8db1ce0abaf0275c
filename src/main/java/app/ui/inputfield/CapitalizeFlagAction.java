package app.ui.inputfield;

import android.text.InputType;
import android.text.method.TextKeyListener;

public final class CapitalizeFlagAction extends gw.j implements fw.l_2 {

    public final gw.z_2<TextKeyListener.Capitalize> capitalize;

    public CapitalizeFlagAction(gw.z_2<TextKeyListener.Capitalize> capitalize) {
        super(1);
        this.capitalize = capitalize;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");

        // Flags are checked in the order characters, words, sentences, so the first match wins.
        // With none set, the holder keeps its prior value.
        if (ao.j4_2.J1($this$state.inputType, InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)) {
            capitalize.element = TextKeyListener.Capitalize.CHARACTERS;
        } else if (ao.j4_2.J1($this$state.inputType, InputType.TYPE_TEXT_FLAG_CAP_WORDS)) {
            capitalize.element = TextKeyListener.Capitalize.WORDS;
        } else if (ao.j4_2.J1($this$state.inputType, InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)) {
            capitalize.element = TextKeyListener.Capitalize.SENTENCES;
        }

        return uv.l_2.a;
    }

}
