package app.ui.inputfield;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a focus change to the state's onFocusChange callback, if there is one, with the field and
 * the new focus flag. FocusChangeListener runs it before the clear button update, so the callback
 * sees the focus change first.
 */
public final class FocusChangedAction extends Lambda implements Function1 {

    public final InputTextBase inputText;
    public final boolean hasFocus;

    public FocusChangedAction(InputTextBase inputText, boolean hasFocus) {
        super(1);
        this.inputText = inputText;
        this.hasFocus = hasFocus;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        Function2 onFocusChange = $this$state.onFocusChange;
        if (onFocusChange != null) {
            onFocusChange.invoke(inputText, hasFocus);
        }
        return Unit.INSTANCE;
    }
}
