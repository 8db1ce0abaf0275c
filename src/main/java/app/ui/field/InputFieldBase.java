package app.ui.field;

import app.ui.component.BaseComponent;
import app.ui.components3.AppTextView;
import app.ui.inputfield.InputTextBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.forms.TextFieldItem;

/**
 * The text field's state (TextField.TextFieldState extends it) under the names some field
 * configurators use: the title, value, error, length limit, format and change callback.
 */
public final class InputFieldBase {
    private InputFieldBase() {
    }

    public abstract static class FieldState extends TextFieldItem.TextFieldState {
        /** The label's state (labelStyle). */
        public final AppTextView.AppTextViewState titleState = labelStyle;
        /** The text callback under another name; TextField's applyState moves it to onTextChangeListener. */
        public Function2<? super BaseComponent, ? super String, Unit> onInputChangeListener;

        public void setValue(String value) {
            inputStyle.textState.text = value;
        }

        public void setError(String error) {
            setHint(error);
        }

        public void setMaxInputLength(int maxLength) {
            inputStyle.textState.maxLength = maxLength;
        }

        public void setFormat(InputTextBase.FormatCodeProvider format) {
            setStyle(format);
        }
    }
}
