/*
 * Shows the clear icon only when the input state has no click handler, the edit text is focused,
 * the state is editable and its text is non-empty, and hides it in every other case; it runs as a
 * one-argument function over an InputState.
 */
package app.ui.inputfield;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class ClearButtonVisibilityUpdater extends Lambda implements Function1 {
    public final InputTextBase this$0;

    @Override
    public Object invoke(Object obj) {
        InputTextBase.InputState inputState = (InputTextBase.InputState) obj;
        Intrinsics.checkNotNullParameter(inputState, "$this$state");
        // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
        this.this$0.clearIcon.setVisibility(inputState.onInputClick == null && this.this$0.getEditText().isFocused() && inputState.isEditable && !(inputState.text == null || inputState.text.length() == 0) ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

    public ClearButtonVisibilityUpdater(InputTextBase inputTextBase) {
        super(1);
        this.this$0 = inputTextBase;
    }
}
