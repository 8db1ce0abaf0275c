package app.form.generator;

import app.ui.toggle.AutoFormat;

/** The input formats of the form's prefixed fields under the names ViewStateObserver uses. */
public final class TextFieldView {
    private TextFieldView() {
    }

    public static final class InputFormat {
        public static final AutoFormat.Type NUMBER_DECIMAL = AutoFormat.Type.NUMBER_DECIMAL;
        public static final AutoFormat.Type PHONE_NUMBER_PH = AutoFormat.Type.PHONE_NUMBER_PH;

        private InputFormat() {
        }
    }
}
