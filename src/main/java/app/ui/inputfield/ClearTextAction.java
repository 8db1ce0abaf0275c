/*
 * When the field's state is editable, empties the edit text and then runs the state's onReset
 * callback, if one is set. When the state is not editable, it does nothing.
 */
package app.ui.inputfield;

import androidx.appcompat.widget.AppCompatEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearTextAction extends Lambda implements Function1 {

    public final InputTextBase inputText;

    public ClearTextAction(InputTextBase inputText) {
        super(1);
        this.inputText = inputText;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        if ($this$state.isEditable) {
            AppCompatEditText et = inputText.getEditText();
            // setText is skipped when the text is already empty, because setting it would fire
            // text watchers for no change.
            if (!Intrinsics.areEqual(et.getText().toString(), "")) {
                et.setText("");
            }
            // onReset runs whenever the field is editable, even if the text was already empty.
            Function0 func = $this$state.onReset;
            if (func != null) {
                func.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
