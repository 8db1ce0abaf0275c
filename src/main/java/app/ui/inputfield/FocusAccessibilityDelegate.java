/*
 * An accessibility delegate that, when a focused view reports a text-selection change, has the
 * input run CursorPositionSaver on its state, so the stored cursor tag follows the selection.
 */
package app.ui.inputfield;

import android.view.View;

import java.util.Objects;

public final class FocusAccessibilityDelegate extends View.AccessibilityDelegate {
    public final InputTextBase editor;

    public FocusAccessibilityDelegate(InputTextBase inputTextBase) {
        this.editor = inputTextBase;
    }

    @Override
    public void sendAccessibilityEvent(View view, int i) {
        super.sendAccessibilityEvent(view, i);
        boolean z = true;
        // A null view counts as not focused, so it never triggers a save.
        if (view == null || !view.isFocused()) {
            z = false;
        }
        // 8192: text selection changed
        if (z && i == 8192) {
            InputTextBase inputTextBase = this.editor;
            Objects.requireNonNull(inputTextBase);
            inputTextBase.consumeState(new CursorPositionSaver(inputTextBase));
        }
    }
}
