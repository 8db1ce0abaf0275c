/*
 * Key listener for a PinInputView that acts on the delete key only on key-down. It clears the
 * error flag, restores the focused or unfocused border, empties the field if it has text, then
 * fires the view's backspace callback. It returns false, so the event still reaches the field's
 * other key handling.
 */
package app.pininput;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class BackspaceKeyListener implements View.OnKeyListener {
    public final PinInputView owner;

    public BackspaceKeyListener(PinInputView pinInputView) {
        this.owner = pinInputView;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        PinInputView pinInputView = this.owner;
        Intrinsics.checkNotNullParameter(pinInputView, "this$0");
        // KEYCODE_DEL pressed down
        if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            pinInputView.consumeState(ClearErrorAction.instance);
            EditText editText = pinInputView.editText;
            // The error border is never chosen here because the error flag was just cleared.
            editText.setBackground(editText.hasFocus() ? pinInputView.focusedBackground : pinInputView.unfocusedBackground);
            boolean z = false;
            if (pinInputView.editText.getText().length() > 0) {
                z = true;
            }
            if (z) {
                // While the view's text watcher is attached, this clear makes it record '\0' in
                // state.
                pinInputView.editText.setText("");
            }
            pinInputView.onBackspace.invoke();
        }
        return false;
    }
}
