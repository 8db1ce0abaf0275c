package app.ui.toggle;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import app.ui.inputfield.InputTextBase;

/** The search bar's text input: an InputTextBase whose fresh state is a TextInputState. */
public class TextInputView extends InputTextBase {
    public TextInputView(Context context) {
        super(context);
        // The edit text drops its background but keeps that background's padding (21 px of the
        // 28 the 36 dp bar leaves it), which cut the hint and the typed text in half: without the
        // top and bottom padding the line shows whole, centred in the bar's row.
        EditText edit = getEditText();
        edit.setPadding(edit.getPaddingLeft(), 0, edit.getPaddingRight(), 0);
        rootLayout.setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public InputTextBase.InputState createState() {
        return new TextInputState();
    }

    public static class TextInputState extends InputTextBase.InputState {
    }
}
