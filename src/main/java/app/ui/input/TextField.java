package app.ui.input;

import android.content.Context;

import app.theme.TextStyle;
import app.ui.inputfield.InputTextBase;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import ui.forms.TextFieldItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plain text field. bind applies the base state and then sets the view tag.
 */
public final class TextField extends TextFieldItem {

    public TextField(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setId(R.id.textFieldMV);
    }

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void applyState(TextFieldItem.TextFieldState state) {
        TextFieldState textFieldState = (TextFieldState) state;
        Intrinsics.checkNotNullParameter(textFieldState, "state");
        textFieldState.moveListenerAliases();
        super.applyState(textFieldState);
        AppUtils.setViewTagOf(this, textFieldState.tag);
    }

    public static class TextFieldState extends app.ui.field.InputField.InputFieldState {

        /** The same object as labelStyle, under the name some call sites use. */
        public final app.ui.components3.AppTextView.AppTextViewState labelState = labelStyle;

        /** The focus and text callbacks under the names some call sites set them by; applyState moves them. */
        public kotlin.jvm.functions.Function2<? super app.ui.component.BaseComponent, ? super Boolean, kotlin.Unit> focusListener;
        public kotlin.jvm.functions.Function2<? super app.ui.component.BaseComponent, ? super String, kotlin.Unit> textListener;

        final void moveListenerAliases() {
            if (focusListener != null) {
                onFocusChangeListener = focusListener;
            }
            if (textListener != null) {
                onTextChangeListener = textListener;
            }
            if (onInputChangeListener != null) {
                onTextChangeListener = onInputChangeListener;
            }
            if (onValueChanged != null) {
                onTextChangeListener = onValueChanged;
            }
            if (onFocusChanged != null) {
                onFocusChangeListener = onFocusChanged;
            }
        }

        /** The field's validation status: an error message (setHint), or null for none. */
        public final void setStatus(String status) {
            setHint(status);
        }

        /** The input's hint (setPrefix), under the name the amount field sets it by. */
        public final void setHeading(String value) {
            setPrefix(value);
        }

        /** The name some call sites set the input's format by. */
        public final void setFormat(InputTextBase.FormatCodeProvider format) {
            setStyle(format);
        }

        public final void setAutoFormat(InputTextBase.FormatCodeProvider format) {
            setStyle(format);
        }

        public final void setInputFormat(InputTextBase.FormatCodeProvider format) {
            setStyle(format);
        }

        /** The keyboard kind as its input type flags (setInputType). */
        public final void setKeyboardType(app.ui.toggle.InputType.Kind kind) {
            setInputType(kind.inputType);
        }

        /** Other names call sites use for setLeftIcon and setRightIcon (the icons' view tags). */
        public final void setLabelValue(String value) {
            setLeftIcon(value);
        }

        public final void setHelpValue(String value) {
            setRightIcon(value);
        }

        /** The name some call sites set the error text by. */
        public final void setError(String error) {
            setHint(error);
        }

        // Setters the call sites use for the input box's text state and the listeners.
        public final InputTextBase.InputState getInputState() {
            return inputStyle.textState;
        }

        public final void setText(String value) {
            inputStyle.textState.text = value;
        }

        public final void setValue(String value) {
            setText(value);
        }

        public final void setMaxLength(int value) {
            inputStyle.textState.maxLength = value;
        }

        public final void setMaxLines(int value) {
            inputStyle.textState.maxLines = value;
        }

        /** The fewest characters the input expects (the login's phone field asks for 3). */
        public int minLength;

        public final void setMinLength(int value) {
            minLength = value;
        }

        public final void setInputType(int value) {
            inputStyle.textState.inputType = value;
        }

        public final void setOnInputChange(kotlin.jvm.functions.Function2<? super app.ui.component.BaseComponent, ? super String, kotlin.Unit> listener) {
            onTextChangeListener = listener;
        }

        public final void setOnFocusChange(kotlin.jvm.functions.Function2<? super app.ui.component.BaseComponent, ? super Boolean, kotlin.Unit> listener) {
            onFocusChangeListener = listener;
        }

        public int headingSize;

        public String tag;

        /** The input box's state, under the name some call sites use. */
        public final InputTextBox.InputTextBoxState boxState = inputStyle;

        /** Writes the box's gravity field directly, so no value is rejected. */
        public final void setGravity(int value) {
            inputStyle.gravity = value;
        }


        /**
         * value is 1-based and indexes sizeMap[value - 1]. 1 gives heading24 and 2 gives body14; 0
         * or any value past the array length throws ArrayIndexOutOfBoundsException.
         */
        public final void setHeadingSize(int value) {
            if (value == 0) throw new NullPointerException("value");
            this.headingSize = value;
            InputTextBase.InputState textState = this.inputStyle.textState;
            TextStyle typeFont;
            switch (SizeMapping.sizeMap[value - 1]) {
                case 1:
                    typeFont = TextStyle.heading24;
                    break;
                default:
                    typeFont = TextStyle.body14;
            }

            textState.textFormatter = typeFont;
        }

        public TextFieldState() {
            this.errorText = "textField_errorText";
            this.helpText = "textField_helpText";
            this.helpStyleHolder.leftIconId = "textField_iconLeft";
            this.errorStyleHolder.rightIconId = "textField_iconRight";
            this.labelStyleHolder.inputTextId = "textField_inputText";
            this.labelText = "textField_labelText";
            // The field is assigned directly, so the text style is not set from it until
            // setHeadingSize is called.
            this.headingSize = 2;
            this.tag = "textField";
        }
    }

    /** The name some call sites cast this view's state to; createState makes one. */
    public static class State extends TextFieldState {
    }
}
