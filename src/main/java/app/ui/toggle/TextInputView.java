package app.ui.toggle;

import android.content.Context;

import app.ui.inputfield.InputTextBase;

/** The search bar's text input: an InputTextBase whose fresh state is a TextInputState. */
public class TextInputView extends InputTextBase {
    public TextInputView(Context context) {
        super(context);
    }

    @Override
    public InputTextBase.InputState createState() {
        return new TextInputState();
    }

    public static class TextInputState extends InputTextBase.InputState {
    }
}
