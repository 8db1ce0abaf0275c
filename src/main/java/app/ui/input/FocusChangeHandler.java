package app.ui.input;

import app.ui.card.PaddedBoxView;
import app.ui.component.StatefulContainerComponent;

/**
 * Runs against the current InputTextBoxState whenever the input gains or loses focus.
 */
public final class FocusChangeHandler extends gw.j implements fw.l_2 {
    public final InputTextBox inputTextBox;
    public final boolean focused;

    @Override
    public Object invoke(Object state) {
        InputTextBox.InputTextBoxState s = (InputTextBox.InputTextBoxState) state;
        StatefulContainerComponent component = this.inputTextBox;
        // The error look wins: a focused box that is in error is not marked active.
        boolean active = this.focused && !s.error;
        ((PaddedBoxView) component.container).boxView.setActive(active);
        fw.p_2 onFocusChange = s.onFocusChange;
        // The caller's callback is optional; with none, only the box look changes.
        if (onFocusChange != null) {
            onFocusChange.invoke(this.inputTextBox, this.focused);
        }

        return uv.l_2.a;
    }

    public FocusChangeHandler(InputTextBox inputTextBox, boolean focused) {
        super(1);
        this.inputTextBox = inputTextBox;
        this.focused = focused;
    }
}
