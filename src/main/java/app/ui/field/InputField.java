package app.ui.field;

import app.ui.component.BaseComponent;
import app.ui.components3.AppTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text field's state (TextField.TextFieldState extends it) under the names other field
 * configurators use: the label, text, length limit and the text and focus callbacks.
 */
public final class InputField {
    private InputField() {
    }

    public abstract static class InputFieldState extends InputFieldBase.FieldState {
        /** The label's state (labelStyle). */
        public final AppTextView.AppTextViewState labelState = labelStyle;
        /** The text and focus callbacks under other names; TextField's applyState moves them. */
        public Function2<? super BaseComponent, ? super String, Unit> onValueChanged;
        public Function2<? super BaseComponent, ? super Boolean, Unit> onFocusChanged;

        public void setText(String value) {
            inputStyle.textState.text = value;
        }

        public void setMaxLength(int value) {
            inputStyle.textState.maxLength = value;
        }
    }
}
