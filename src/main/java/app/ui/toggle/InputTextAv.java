package app.ui.toggle;

import android.content.Context;

import app.ui.inputfield.InputTextBase;

/** The text input of InputTextBox: an InputTextBase whose fresh state is an InputTextAvState. */
public class InputTextAv extends InputTextBase {
    public InputTextAv(Context context) {
        super(context);
    }

    @Override
    public InputTextBase.InputState createState() {
        return new InputTextAvState();
    }

    public static class InputTextAvState extends InputTextBase.InputState {
    }
}
