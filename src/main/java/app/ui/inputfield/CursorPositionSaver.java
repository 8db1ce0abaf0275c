/*
 * Runs over an InputState to refresh the cursor position stored as a tag on the edit text. Nothing
 * happens until the state is ready. A position that was never saved is left alone, and only a
 * selection start inside the current text replaces one that was.
 */
package app.ui.inputfield;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.rensavan.smartsari.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CursorPositionSaver extends Lambda implements Function1 {
    public final InputTextBase this$0;

    @Override
    public Object invoke(Object obj) {
        InputTextBase.InputState inputState = (InputTextBase.InputState) obj;
        Intrinsics.checkNotNullParameter(inputState, "$this$state");
        if (inputState.ready) {
            AppCompatEditText editText = this.this$0.getEditText();
            Editable text = editText.getText();
            // A null Editable counts as length 0, so no selection start can pass the range check
            // below.
            int length = text == null ? 0 : text.length();
            Object tag = editText.getTag(R.id.inputTextBaseAV_cursor);
            // Only refresh a cursor position that was already stored.
            if ((tag instanceof Integer ? (Integer) tag : null) != null) {
                int selectionStart = editText.getSelectionStart();
                // Position 0 and the -1 of no selection are skipped: with text "abc" (length 3),
                // starts 1 to 3 are stored, and start 0 keeps the old tag.
                if (1 <= selectionStart && selectionStart <= length) {
                    editText.setTag(R.id.inputTextBaseAV_cursor, Integer.valueOf(editText.getSelectionStart()));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public CursorPositionSaver(InputTextBase inputTextBase) {
        super(1);
        this.this$0 = inputTextBase;
    }
}
