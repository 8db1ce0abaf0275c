/*
 * A state callback that InputTextBox's focus lambda passes to withState. It records the new focus
 * in the state and marks the bordered container active only when focused without an error. It then
 * forwards the change to the state's onFocusChange callback, if one is set.
 */
package app.ui.input;

import app.ui.card.PaddedBoxView;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusChangeHandler extends Lambda implements Function1 {
    public final InputTextBox inputTextBox;
    public final boolean focused;

    @Override
    public Object invoke(Object state) {
        InputTextBox.InputTextBoxState s = (InputTextBox.InputTextBoxState) state;
        StatefulContainerComponent component = this.inputTextBox;
        // An error outranks focus: focused = true with error = true leaves the border inactive.
        boolean active = this.focused && !s.error;
        s.focused = this.focused;
        ((PaddedBoxView) component.container).view.setActive(active);
        Function2 onFocusChange = s.onFocusChange;
        if (onFocusChange != null) {
            onFocusChange.invoke(this.inputTextBox, this.focused);
        }

        return Unit.INSTANCE;
    }

    public FocusChangeHandler(InputTextBox inputTextBox, boolean focused) {
        super(1);
        this.inputTextBox = inputTextBox;
        this.focused = focused;
    }
}
