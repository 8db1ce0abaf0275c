/*
 * Single-digit PIN cell built on an EditText and driven by a State object through StateComponent.
 * applyState copies callbacks, IME action, focus, border and digit from State into the view, and
 * the listeners write back through consumeState with small mutation actions. Typing keeps only the
 * last entered digit and reports it through onChar, while deleting clears the error and calls
 * onBackspace. Three drawables share one stroke width and corner radius and are swapped for the
 * focused, unfocused and error looks. The text watcher is detached while applyState sets text, so
 * those writes do not feed back into state.
 */
package app.pininput;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;

import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.inputfield.EditorActionListener;
import app.ui.util.TextViewUtilsKt;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import android.view.Gravity;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

public final class PinInputView extends StateComponent {
    public final GradientDrawable errorBackground;
    public final EditText editText;
    public final GradientDrawable focusedBackground;
    /**
     * The listeners invoke these callbacks. They hold no-op defaults from the constructor and are
     * replaced from State on each applyState.
     */
    public Function0<Unit> onBackspace;
    public Function1<? super Character, Unit> onChar;
    public Function0<Unit> onSubmit;
    public final TextWatcher textWatcher;
    public final GradientDrawable unfocusedBackground;

    /**
     * Mutable description of one cell that applyState reads. Its callbacks start as shared no-ops,
     * so they can be invoked without null checks.
     */
    public static final class State {
        public boolean error;
        public boolean focused;
        // Entered digit, '\0' when the field is empty
        public char currentChar;
        /**
         * Gate for the digit: when false, applyState leaves the field's text untouched whatever
         * currentChar holds.
         */
        public boolean hasValue;
        public boolean imeDone;
        public Function1<? super Character, Unit> onChar = NoOpCharAction.instance;
        public Function0<Unit> onSubmit = NoOpFirstAction.instance;
        public Function0<Unit> onBackspace = NoOpSecondAction.instance;
        public Function0<Unit> onFocused = NoOpThirdAction.instance;

        public final void setOnChar(Function1<? super Character, Unit> function1) {
            this.onChar = function1;
        }

        public final void setOnSubmit(Function0<Unit> function0) {
            this.onSubmit = function0;
        }

        public final void setOnBackspace(Function0<Unit> function0) {
            this.onBackspace = function0;
        }

        public final void setOnFocused(Function0<Unit> function0) {
            this.onFocused = function0;
        }
    }

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void applyState(Object obj) {
        State state = (State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        this.onChar = state.onChar;
        this.onSubmit = state.onSubmit;
        this.onBackspace = state.onBackspace;
        // IME_ACTION_DONE or IME_ACTION_NEXT
        this.editText.setImeOptions(state.imeDone ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        // A focused state only requests focus, and the focus listener then sets the focused
        // border. The border is set here only for states without focus.
        if (state.focused) {
            this.editText.requestFocus();
        } else {
            this.editText.setBackground(state.error ? this.errorBackground : this.unfocusedBackground);
        }
        // The watcher is removed around setText, so writing the stored digit does not run
        // onTextChanged. That would otherwise re-apply SetCharAction and call onChar again.
        this.editText.removeTextChangedListener(this.textWatcher);
        if (state.hasValue) {
            EditText editText3 = this.editText;
            Character focusedIndex = state.currentChar;
            // '\0' means empty. With hasValue set and currentChar '\0', setText(null) clears the
            // field; with '7' the field shows "7".
            if (focusedIndex.charValue() == '\0') {
                focusedIndex = null;
            }
            editText3.setText(focusedIndex == null ? null : focusedIndex.toString());
        }
        this.editText.addTextChangedListener(this.textWatcher);
    }

    public PinInputView(Context context) {
        // One stroke width of 1 dp, converted to pixels once, and one corner radius from
        // Spacing.x4 are shared by all three drawables.
        int dpToPxInt = AppUtils.dpToPxInt(1);
        int value = Spacing.x4.getValue();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(dpToPxInt, AppColors.borderDefault);
        gradientDrawable.setCornerRadius((float) value);
        this.unfocusedBackground = gradientDrawable;
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setStroke(dpToPxInt, AppColors.borderFocused);
        gradientDrawable2.setCornerRadius((float) value);
        this.focusedBackground = gradientDrawable2;
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setStroke(dpToPxInt, AppColors.borderError);
        gradientDrawable3.setCornerRadius((float) value);
        this.errorBackground = gradientDrawable3;
        // The EditText is the whole view: getView returns it and every listener is attached to it.
        this.editText = new EditText(context);
        this.onChar = NoOpCharConsumer.instance;
        this.onSubmit = NoOpVoidAction.instance;
        this.onBackspace = NoOpResetAction.instance;
        // Only onTextChanged does any work; the before and after callbacks are empty.
        this.textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                EditText current = PinInputView.this.editText;
                current.setBackground(current.hasFocus() ? PinInputView.this.focusedBackground : PinInputView.this.unfocusedBackground);
                // Example: the field shows "3" and the user types 8, so the text becomes "38".
                // last gives '8', the field is reset to "8", the cursor moves to its end, state
                // stores '8', and onChar receives '8'.
                if (sequence != null && sequence.length() > 0) {
                    char digit = kotlin.text.StringsKt.last(sequence);
                    // Keep a single digit in the field without re-entering this watcher
                    PinInputView.this.editText.removeTextChangedListener(this);
                    PinInputView.this.editText.setText(String.valueOf(digit));
                    EditText field = PinInputView.this.editText;
                    // Moving the cursor to the end means the next typed digit is appended and
                    // becomes the last character.
                    field.setSelection(field.length());
                    PinInputView.this.editText.addTextChangedListener(this);
                    // State is updated before onChar runs, so a callback that reads state sees the
                    // new digit with error cleared.
                    PinInputView.this.consumeState(new SetCharAction(digit));
                    PinInputView.this.onChar.invoke(digit);
                } else {
                    // Empty or null text records '\0' through ClearCharAction.
                    PinInputView.this.consumeState(ClearCharAction.instance);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
        };
        AppUtils.setPaddingHv(this.editText, Spacing.x16, Spacing.x8);
        this.editText.setGravity(Gravity.CENTER);
        this.editText.setSingleLine();
        this.editText.setMaxLines(1);
        this.editText.setMinHeight(AppUtils.dpToPxInt(52));
        this.editText.setMinWidth(AppUtils.dpToPxInt(56));
        TextViewUtilsKt.applyTypography(this.editText, TextStyle.subheading20);
        // The key listener admits only the ten decimal digits, and the number input type asks for
        // a numeric keyboard.
        this.editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        this.editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        this.editText.setCursorVisible(false);
        this.editText.setOnFocusChangeListener(new FocusChangeListener(this));
        this.editText.setOnKeyListener(new BackspaceKeyListener(this));
        this.editText.setOnEditorActionListener(new EditorActionListener(this, 1));
    }

    @Override
    public View getView() {
        return this.editText;
    }

    public void clearInput() {
        // The text is cleared while the watcher may still be attached, in which case it records
        // '\0'. The watcher is then removed and stays off until the next applyState adds it back.
        this.editText.setText(null);
        this.editText.removeTextChangedListener(this.textWatcher);
    }
}
