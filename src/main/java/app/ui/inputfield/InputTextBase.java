/*
 * Builds a text field with a clear icon and pushes an InputState onto it. applyState resolves the
 * alias fields, password flag, typeface and input type, then updateEditText copies the view
 * properties, installs listeners and places the cursor, setting state.ready only at the end. Edits
 * flow back through InputTextWatcher, which reformats by format code and syncs the stripped text
 * into state.text. SyncTextToState also leaves the cursor in a view tag that the next
 * updateEditText reads, and release detaches the watcher and clears both tags.
 */
package app.ui.inputfield;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensavan.smartsari.R;

import app.button.ClickDispatcher;
import app.common.LifecycleScopeKt;
import app.imageview.StatefulTextView;
import app.image3.ImageViewLoaderKt;
import app.image3.SimpleDrawableOptions;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.util.MaxLengthFilter;
import app.ui.view.WindowVisibilityLayout;
import app.util.AppUtils;
import cards.CardClickListener;
import image.model.ImageSource;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import ui.text.TextAppearance;

@SuppressLint("ClickableViewAccessibility")
public class InputTextBase extends StateComponent<InputTextBase.InputState> {

  /**
   * Mutable holder whose defaults give a one-line, enabled, sentence-capitalised field with Next
   * as the IME action, no length limit and no formatting.
   */
  public static class InputState {
    /** Other names call sites use for hint, onValueChanged, imeOptions and isEditable; applyState moves them. */
    public String placeholder;
    public Function2<? super BaseComponent, ? super String, Unit> textListener;
    public Function2<? super BaseComponent, ? super String, Unit> onTextChangeListener;
    public Integer imeAction;
    public Boolean editable;

    /**
     * onTextChangeListener is copied after textListener, so it wins when both are set. Aliases are
     * never cleared, so they overwrite the main fields again on every applyState.
     */
    final void moveAliases() {
      if (placeholder != null) {
        hint = placeholder;
      }
      if (textListener != null) {
        onValueChanged = textListener;
      }
      if (onTextChangeListener != null) {
        onValueChanged = onTextChangeListener;
      }
      if (imeAction != null) {
        imeOptions = imeAction;
      }
      if (editable != null) {
        isEditable = editable;
      }
    }

    public String tagKey;
    public Function0<Unit> onReset;
    public Function1<? super View, Unit> onInputClick;
    public String text;
    public String hint;
    public boolean enabled = true;
    public int imeOptions = EditorInfo.IME_ACTION_NEXT;

    /**
     * Integer.MAX_VALUE means no limit, and updateEditText then installs an empty filter array.
     */
    public int maxLength = Integer.MAX_VALUE;

    public int maxLines = 1;
    public int minLines = 1;

    /**
     * -1 means nothing saved yet. The first type set is kept so applyInputType can return to it
     * after ignoreInput is cleared.
     */
    public int savedInputType = -1;
    public int inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;

    public int gravity = Gravity.START | Gravity.TOP;
    public Function2<? super BaseComponent, ? super String, Unit> onValueChanged;

    public Function3<? super BaseComponent, ? super Integer, ? super KeyEvent, Unit> onEditorAction;

    public Function2<? super BaseComponent, ? super Boolean, Unit> onFocusChange;

    /**
     * False while the view is being updated or an edit is in flight. updateEditText and
     * SyncTextToState set it true when they finish.
     */
    public boolean ready;
    public TextAppearance textFormatter = new StatefulTextView.DefaultTypefaceProvider();

    public NumberKeyOptions keyOptions = new NumberKeyOptions(null, false, false);
    public boolean isEditable;
    public boolean isPassword;
    /**
     * When true, a password field is shown as visible plain text instead of masked.
     */
    public boolean ignoreInput;
    /**
     * Its code selects the regrouping in ReformatTextAction and the stripping in SyncTextToState.
     * Code 0 turns auto-formatting off.
     */
    public FormatCodeProvider formatType = FormatType.none;

    /**
     * Only the first call made while savedInputType is -1 records the type; later calls change
     * inputType alone.
     */
    public final void setInputType(int type) {
      inputType = type;

      if (savedInputType == -1) {
        savedInputType = type;
      }
    }

  }

  /**
   * FormatType returns only 0 to 5. The codes 6 to 11 that ReformatTextAction handles can come
   * only from other implementations.
   */
  public interface FormatCodeProvider {
    int getValue();
  }

  public enum FormatType implements FormatCodeProvider {

    none {
      @Override
      public int getValue() { return 0; }
    },
    number {
      @Override
      public int getValue() { return 3; }
    },
    phoneNumber {
      @Override
      public int getValue() { return 2; }
    },
    currency {
      @Override
      public int getValue() { return 4; }
    },
    creditCard {
      @Override
      public int getValue() { return 1; }
    },
    creditCardAmex {
      @Override
      public int getValue() { return 5; }
    }
  }

  public final WindowVisibilityLayout rootLayout;
  public final AppCompatImageView clearIcon;
  /**
   * Each listener is built on the first updateEditText that needs it and then reused.
   */
  public final Lazy focusListenerLazy;
  public final Lazy editorActionListenerLazy;
  public final Lazy touchListenerLazy;
  public ImageSource validationRules;
  public final int iconSize;
  public ColorStateList iconTintList;
  public int hintColor;

  @Override
  public void applyState(InputState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    // Aliases are resolved first so that every step below reads the main fields.
    state.moveAliases();

    // PasswordFlagAction writes into this ref through consumeState, and state.isPassword takes
    // whatever it left there, false by default.
    final Ref.BooleanRef passwordInputType = new Ref.BooleanRef();
    consumeState(new PasswordFlagAction(passwordInputType));
    state.isPassword = passwordInputType.element;
    final Typeface typeface = resolveTypeface();
    if (typeface != null) consumeState(new TypefaceApplier(typeface, this));
    // The input type is settled before updateEditText, which hands state.inputType to
    // setRawInputType.
    applyInputType(state);
    updateEditText(state);

    final ImageSource clearIconSource = validationRules;
    ImageViewLoaderKt.loadImage(
        clearIcon, clearIconSource, new SimpleDrawableOptions()
    );
    consumeState(new ClearButtonVisibilityUpdater(this));

    // Taps reach onInputClick only while a handler is set; otherwise any earlier click listener is
    // removed.
    if (state.onInputClick != null) {
      getEditText().setOnClickListener(new CardClickListener(state, this, 1));
    } else {
      getEditText().setOnClickListener(null);
    }
  }

  /**
   * A field saved as TYPE_CLASS_NUMBER gets the visible-password text type while ignoreInput is
   * true. Once ignoreInput is false again, it gets TYPE_CLASS_NUMBER back.
   */
  public final void applyInputType(InputState state) {
    if (state.savedInputType == -1) {
      state.savedInputType = state.inputType;
    }

    // Password shown as plain text: visible-password variation without suggestions.
    state.setInputType(state.ignoreInput ?
        InputType.TYPE_CLASS_TEXT
            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        :
        state.savedInputType);
  }

  /**
   * Can run repeatedly: the watcher is added once, the text is set only when it differs, and line
   * counts change only when they differ.
   */
  public final void updateEditText(InputState state) {
    state.ready = false;

    // Password fields are forced to one line whatever maxLines says.
    final boolean hasMaxLines = !state.isPassword;
    final int hasMaxLinesResult = hasMaxLines ?
        state.maxLines :
        1;

    // Only lengths are compared, before the view is touched. With state.text "1234", an edit
    // holding "1234" counts as unchanged and one holding "12345" counts as changed.
    final Integer prevTextLength = state.text == null ?
        null :
        state.text.length();
    final Editable text = getEditText().getText();
    final Integer currentTextLength = text == null ?
        null :
        text.length();
    final boolean textChanged = !Intrinsics.areEqual(prevTextLength, currentTextLength);

    final AppCompatEditText editText = getEditText();

    // The tag marks textWatcher as attached, so repeated updates never add it twice. release
    // clears the tag.
    if (editText.getTag(
        R.id.inputTextBaseAV_textListener
    ) == null) {
      editText.setTag(
          R.id.inputTextBaseAV_textListener, true
      );
      editText.addTextChangedListener(textWatcher);
    }

    // The one lazy filter is kept across updates, and only its limit is changed.
    if (state.maxLength != Integer.MAX_VALUE) {
      final MaxLengthFilter inputFilter = (MaxLengthFilter) maxLengthFilter.getValue();
      inputFilter.maxLength = state.maxLength;

      editText.setFilters(new MaxLengthFilter[]{inputFilter});
    } else {
      editText.setFilters(new InputFilter[0]);
    }

    final String stateText = state.text;
    // Null state text compares as empty, so an empty field is left alone. Any setText here fires
    // textWatcher just as typing does.
    if (!Intrinsics.areEqual(editText.getText().toString(), stateText == null ? "" : stateText)) {
      editText.setText(
          stateText
      );
    }
    editText.setHint(state.hint);
    editText.setGravity(state.gravity);

    final int minLines = state.minLines;
    if (editText.getMinLines() != minLines) {
      editText.setMinLines(minLines);
    }

    // Compared with what the view reports. setSingleLine handles the one-line case, and
    // setMaxLines is called only above one line.
    if (editText.getMaxLines() != hasMaxLinesResult) {
      editText.setSingleLine(hasMaxLinesResult == 1);
      if (hasMaxLinesResult > 1) {
        editText.setMaxLines(hasMaxLinesResult);
      }
    }
    editText.setEnabled(state.enabled);
    editText.setImeOptions(state.imeOptions);
    editText.setFocusableInTouchMode(true);
    editText.setVerticalScrollBarEnabled(false);
    // Masking applies only to a password that is not in ignoreInput mode; every other field has
    // its transformation removed.
    editText.setTransformationMethod(
        state.isPassword && !state.ignoreInput ?
            PasswordTransformationMethod.getInstance() : null
    );
    consumeState(new InputTypeUpdate(this));
    editText.setRawInputType(state.inputType);

    editText.setOnFocusChangeListener(
        state.onFocusChange == null ?
            null : (View.OnFocusChangeListener) this.focusListenerLazy.getValue()
    );

    editText.setOnEditorActionListener(
        state.onEditorAction != null ?
            (TextView.OnEditorActionListener) this.editorActionListenerLazy.getValue() : null
    );

    // Multi-line fields get InputTouchListener, and single-line fields get NoOpTouchListener in
    // its place.
    editText.setOnTouchListener(
        state.maxLines > 1 ?
            (View.OnTouchListener) this.touchListenerLazy.getValue() :
            NoOpTouchListener.INSTANCE
    );

    final Editable currentText = editText.getText();
    final int textLength = currentText != null ?
        currentText.length() : 0;

    // Cursor saved by SyncTextToState while the field was focused. Any value other than an Integer
    // counts as no saved cursor.
    final Object currentCursor = editText.getTag(
        R.id.inputTextBaseAV_cursor
    );
    final Integer cursor = currentCursor instanceof Integer ? (Integer) currentCursor : null;

    // The saved cursor is restored only when the field is focused, the cursor is within 0 to
    // length, and either the lengths matched before the update or auto-formatting is on; otherwise
    // the cursor goes to the end. Example: focused with cursor tag 2 and no format, state "abc"
    // replacing "abd" restores 2, but "abcd" replacing "abd" moves the cursor to 4.
    if (
        editText.isFocused() &&
            cursor != null &&
            new IntRange(0, textLength).contains(cursor.intValue()) &&
            !textChanged
    ) {
      editText.setSelection(cursor);
    } else if (
        editText.isFocused() &&
            cursor != null &&
            new IntRange(0, textLength).contains(cursor.intValue()) &&
            textChanged &&
            isAutoFormatEnabled(state)
    ) {
      editText.setSelection(cursor);
    } else {
      editText.setSelection(textLength);
    }

    state.ready = true;
  }

  @Override
  public View getView() {
    return rootLayout;
  }

  @Override
  public InputState createState() {
    return new InputState();
  }

  public final void clearFocus2() {
    getEditText().clearFocus();
  }

  /**
   * Clears ignoreInput, then detaches textWatcher and drops both tags. A later updateEditText then
   * attaches the watcher afresh and finds no stale cursor.
   */
  public void release() {
    consumeState(ResetInputFlag.INSTANCE);
    final EditText editText = getEditText();

    editText.removeTextChangedListener(
        textWatcher
    );
    editText.setTag(
        R.id.inputTextBaseAV_textListener, null
    );
    getEditText().setTag(
        R.id.inputTextBaseAV_cursor, null
    );
    state = null;
  }

  public InputTextBase(final Context context) {
    // 28 dp gives both the icon's square size and the row's minimum height.
    iconSize = AppUtils.dpToPxInt(28);

    maxLengthFilter = LazyKt.lazy(InputFilterFactory.INSTANCE);

    iconTintList = LifecycleScopeKt.defaultTintList();
    hintColor = Color.GRAY;

    final AppCompatImageView icon = new AppCompatImageView(
        context, null, 0
    );
    icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
    AppUtils.setPaddingHv(icon, Spacing.DEFAULT, Spacing.DEFAULT);
    AppUtils.setSelectableBorderlessBackground(icon, true);
    icon.setOnClickListener(
        new ClickDispatcher(this, 1)
    );
    this.clearIcon = icon;

    final WindowVisibilityLayout layout = new WindowVisibilityLayout(
        context, null, 0, 6
    );
    layout.setOrientation(WindowVisibilityLayout.HORIZONTAL);
    layout.setGravity(Gravity.TOP);
    // The minimum height is set only when it differs from the icon size.
    if (layout.getMinimumHeight() != iconSize) {
      layout.setMinimumHeight(iconSize);
      if ((Object) layout instanceof TextView) {
        ((TextView) (Object) layout).setMinHeight(iconSize);
      } else if ((Object) layout instanceof ConstraintLayout) {
        ((ConstraintLayout) (Object) layout).setMinHeight(iconSize);
      }
    }
    layout.addView(
        clearIcon,
        new LinearLayout.LayoutParams(iconSize, iconSize)
    );
    // The edit text itself, left of the clear icon, taking the width the icon leaves.
    final AppCompatEditText edit = new AppCompatEditText(context);
    edit.setId(R.id.inputTextAVEditText);
    edit.setBackground(null);
    layout.addView(edit, 0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    editTextView = edit;
    rootLayout = layout;

    final class FocusListenerFactory extends Lambda<FocusChangeListener> implements Function0<FocusChangeListener> {
      FocusListenerFactory() {
        super(0);
      }

      @Override
      public final FocusChangeListener invoke() {
        return new FocusChangeListener(InputTextBase.this);
      }
    }
    // Lazy, so a FocusChangeListener is created only once onFocusChange is first set, and is then
    // reused.
    focusListenerLazy = LazyKt.lazy(new FocusListenerFactory());

    final class EditorActionListenerFactory extends Lambda<EditorActionListener> implements Function0<EditorActionListener> {
      EditorActionListenerFactory() {
        super(0);
      }

      @Override
      public final EditorActionListener invoke() {
        return new EditorActionListener(InputTextBase.this, 0);
      }
    }
    editorActionListenerLazy = LazyKt.lazy(new EditorActionListenerFactory());

    final class TouchListenerFactory extends Lambda<InputTouchListener> implements Function0<InputTouchListener> {
      TouchListenerFactory() {
        super(0);
      }

      @Override
      public final InputTouchListener invoke() {
        return new InputTouchListener(InputTextBase.this);
      }
    }
    touchListenerLazy = LazyKt.lazy(new TouchListenerFactory());

    // One watcher per component, attached by updateEditText and detached by release.
    textWatcher = new InputTextWatcher(this);
  }

  /**
   * A value type compared field by field, with equals and hashCode using the same three fields.
   */
  public static final class NumberKeyOptions {
    public String acceptedChars = null;
    public boolean signed;
    public boolean decimal;

    public NumberKeyOptions(final String acceptedChars, final boolean signed, final boolean decimal) {
      super();
      this.acceptedChars = acceptedChars;
      this.signed = signed;
      this.decimal = decimal;
    }

    @Override
    public boolean equals(final Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NumberKeyOptions)) {
        return false;
      }
      final NumberKeyOptions options = (NumberKeyOptions) other;

      if (!Intrinsics.areEqual(
          acceptedChars, options.acceptedChars
      )) {
        return false;
      }
      if (signed != options.signed) {
        return false;
      }
      return decimal == options.decimal;
    }

    /**
     * With acceptedChars null, signed true and decimal false, the hash is 31 * (31 * 0 + 1) + 0 =
     * 31.
     */
    @Override
    public int hashCode() {
      final int acceptedCharsHashCode = acceptedChars == null ? 0 : acceptedChars.hashCode();

      final int resultHashCode = 31 * acceptedCharsHashCode + (signed ? 1 : 0);
      return 31 * resultHashCode + (decimal ? 1 : 0);
    }

    @Override
    public String toString() {
      return "NumberKey(acceptedChars=" + acceptedChars + ", signed=" + signed + ", decimal=" + decimal + ')';
    }
  }

  public final InputTextWatcher textWatcher;

  /**
   * Checks whether state.inputType has the phone input class, read through PhoneInputTypeReader
   * into a BooleanRef.
   */
  public final boolean isPhoneInputType() {
    final Ref.BooleanRef phoneNumberInputType = new Ref.BooleanRef();
    consumeState(
        new PhoneInputTypeReader(phoneNumberInputType)
    );
    return phoneNumberInputType.element;
  }

  /**
   * Null and empty count as the same, so (null, "") is equal and ("a", "b") is not. Otherwise
   * Intrinsics.areEqual decides.
   */
  public final boolean isTextEqual(
      final CharSequence text1, final CharSequence text2
  ) {
    return (text1 == null || text1.length() == 0) &&
        (text2 == null || text2.length() == 0) ||
        Intrinsics.areEqual(text1, text2);
  }

  /**
   * Any format code other than 0 turns auto-formatting on, so FormatType.none disables it.
   */
  public final boolean isAutoFormatEnabled(InputState state) {
    return state.formatType.getValue() != 0;
  }

  public final void requestTextFocus() {
    this.getEditText().requestFocus();
  }

  /**
   * Throws an uninitialized-property exception when editTextView is null. The constructor sets it
   * before any listener is built.
   */
  public final AppCompatEditText getEditText() {
    final AppCompatEditText editTextView = this.editTextView;
    if (editTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("editTextView");
    }
    return editTextView;
  }

  public final Lazy maxLengthFilter;

  public AppCompatEditText editTextView;

  /**
   * Returns monospace only in password mode with text present, otherwise the default face, so it
   * never returns null. PasswordModeAction supplies the flag through the ref.
   */
  public final Typeface resolveTypeface() {
    final Ref.BooleanRef passwordModeRef = new Ref.BooleanRef();
    consumeState(
        new PasswordModeAction(passwordModeRef)
    );
    final boolean isPasswordMode = passwordModeRef.element;

    if (isPasswordMode) {
      final CharSequence charSequence = this.getEditText().getText();
      final boolean hasText = charSequence != null && charSequence.length() > 0;
      if (hasText) {
        return Typeface.MONOSPACE;
      }
    }

    return Typeface.DEFAULT;
  }
}
