/*
 * Voucher code row: a label above a text box, an apply button on the right aligned with the box's
 * bottom edge, and an error line under the box. Callers fill a VoucherInputState, and applyState
 * pushes it into the four children, wiring the text, focus, editor-action and click callbacks to
 * the state's listeners. Text and focus changes come back through withState as ValueChangeUpdate
 * or FocusStateUpdate, both of which rebind the button; key and click events pass through
 * KeyHandler and ClickHandler. While the button's loading flag is true the text box is disabled.
 */
package voucher.sheet;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.theme.AppColors;
import app.ui.components2.BaseButton;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.button.ActionButtonView;
import app.ui.components2.LargeButton;
import app.ui.components3.AppTextView;
import app.ui.components3.Body14OrCaption12Text;
import app.ui.components3.CaptionOrBody16Text;
import app.ui.input.InputTextBox;
import app.ui.inputfield.InputTextBase;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;
import kotlin.Unit;

import java.util.Objects;
import android.view.Gravity;

public final class VoucherInputView extends StatefulContainerComponent {
   public final Body14OrCaption12Text label;
   public final InputTextBox input;
   public final LargeButton button;
   public final CaptionOrBody16Text errorText;
   public final Function2<BaseComponent, String, Unit> onValueChanged;
   public final Function2<BaseComponent, Boolean, Unit> onFocusChanged;

   public VoucherInputView(Context context) {
      super(context, VoucherInputViewFactory.INSTANCE);
      Body14OrCaption12Text labelView = new Body14OrCaption12Text(context, 0);
      labelView.setId2(R.id.inputVoucherMV_label);
      this.label = labelView;
      InputTextBox inputView = new InputTextBox(context);
      inputView.setId2(R.id.inputVoucherMV_input);
      Spacing largeSpacing = Spacing.x16;
      // Mask 11 defaults the first, second and fourth margin, so only the third argument, x16, is
      // applied.
      BaseComponent.setMargins$default(inputView, (Spacing)null, (Spacing)null, largeSpacing, (Spacing)null, 11, (Object)null);
      this.input = inputView;
      LargeButton buttonView = new LargeButton(context);
      buttonView.setId2(R.id.inputVoucherMV_button);
      this.button = buttonView;
      CaptionOrBody16Text errorView = new CaptionOrBody16Text(context, 0);
      errorView.setId2(R.id.inputVoucherMV_errorText);
      // Mask 13 defaults the first, third and fourth margin, so only the second argument, x4, is
      // applied.
      BaseComponent.setMargins$default(errorView, (Spacing)null, Spacing.x4, (Spacing)null, (Spacing)null, 13, (Object)null);
      this.errorText = errorView;
      // Built once and handed to the text state on every applyState; each text change runs
      // ValueChangeUpdate through withState with the new value.
      this.onValueChanged = new Function2<BaseComponent, String, Unit>() {
         @Override
         public Unit invoke(BaseComponent component, String value) {
            Intrinsics.checkNotNullParameter(component, "$noName_0");
            Intrinsics.checkNotNullParameter(value, "value");
            VoucherInputView.this.withState(new ValueChangeUpdate(VoucherInputView.this, value));
            return Unit.INSTANCE;
         }
      };
      // Also built once; each focus change runs FocusStateUpdate through withState with the new
      // focus flag.
      this.onFocusChanged = new Function2<BaseComponent, Boolean, Unit>() {
         @Override
         public Unit invoke(BaseComponent component, Boolean hasFocus) {
            boolean focused = hasFocus;
            Intrinsics.checkNotNullParameter(component, "$noName_0");
            VoucherInputView.this.withState(new FocusStateUpdate(VoucherInputView.this, focused));
            return Unit.INSTANCE;
         }
      };
      this.setId2(R.id.inputVoucherMV);
      this.applyHorizontalVertical(largeSpacing, Spacing.x0);
      ViewGroup group = this.getView();
      group.setFocusable(true);
      group.setFocusableInTouchMode(true);
      CaptionOrBody16Text errorTextView = this.errorText;
      BaseComponent inputComponent = this.input;
      // Mask 6 defaults both the index and the layout params, so the label is added with no
      // placement rules of its own.
      addComponent$default(this, this.label, 0, (RelativeLayout.LayoutParams)null, 6, (Object)null);
      // The input spans from the left edge to the button and sits under the label; the rules use
      // the children's ids, which the constructor set above, before any rule is built.
      RelativeLayout.LayoutParams inputParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      inputParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      inputParams.addRule(RelativeLayout.LEFT_OF, this.button.getViewId());
      inputParams.addRule(RelativeLayout.BELOW, this.label.getViewId());
      // Mask 2 defaults only the index, so inputParams is used.
      addComponent$default(this, inputComponent, 0, inputParams, 2, (Object)null);
      RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      buttonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      // Aligning to the input's bottom keeps the button's lower edge level with the text box
      // rather than with the label.
      buttonParams.addRule(RelativeLayout.ALIGN_BOTTOM, inputComponent.getViewId());
      addComponent$default(this, this.button, 0, buttonParams, 2, (Object)null);
      RelativeLayout.LayoutParams errorParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      errorParams.addRule(RelativeLayout.BELOW, inputComponent.getViewId());
      addComponent$default(this, errorTextView, 0, errorParams, 2, (Object)null);
   }

   // Binds the click handler and the primary style to the button, then refreshes it.
   public static final void bindButton(VoucherInputView view, VoucherInputState state) {
      Objects.requireNonNull(view);
      ActionButtonView.ButtonState buttonState = state.buttonState;
      buttonState.onClick = new ClickHandler(view, state);
      buttonState.setStyle(BaseButton.ButtonVariant.PRIMARY);
      view.button.updateState(state.buttonState);
   }

   @Override
   public Object createState() {
      return new VoucherInputState();
   }

   @Override
   public void applyState(Object o) {
      VoucherInputState state = (VoucherInputState)o;
      Intrinsics.checkNotNullParameter(state, "state");
      // Must come first: the builder's listeners, error message and error flag only reach the
      // fields read below after this copy.
      state.takeBuilderFields();
      this.label.updateState(state.labelState);
      InputTextBox.InputTextBoxState inputState = state.inputState;
      // The text box is enabled only while the button is not loading; loadingDelegate reads
      // buttonState.loading, which must be non-null here because it is unboxed.
      boolean enabled = !(Boolean)state.loadingDelegate.get();
      InputTextBase.InputState textState = inputState.textState;
      textState.enabled = enabled;
      // The two stored callbacks are reused on every apply, while a new KeyHandler is made each
      // time so it reads this state's onKeyListener.
      textState.onValueChanged = this.onValueChanged;
      inputState.onFocusChange = this.onFocusChanged;
      KeyHandler keyHandler = new KeyHandler(this, state);
      inputState.textState.onEditorAction = keyHandler;
      // The text box's action slot gets no image and the shared no-op click handler.
      inputState.setAction((image.model.ImageSource)null, EmptyClickHandler.INSTANCE);
      // Focus is requested only when an error text is present and the field lacks focus, and it
      // happens before the new input state is set.
      if (!this.input.inputText.getEditText().hasFocus() && state.supportingText != null) {
         this.input.inputText.requestTextFocus();
      }

      this.input.setState(state.inputState);
      // Same steps as bindButton, done inline: a fresh ClickHandler for this state, primary style,
      // then refresh.
      ActionButtonView.ButtonState buttonState = state.buttonState;
      buttonState.onClick = new ClickHandler(this, state);
      buttonState.setStyle(BaseButton.ButtonVariant.PRIMARY);
      this.button.updateState(state.buttonState);
      CaptionOrBody16Text errorTextView = this.errorText;
      // The error line shows whenever supportingText is non-null, an empty string included.
      if (state.supportingText != null) {
         errorTextView.setVisible(true);
         errorTextView.updateState(state.errorTextState);
      } else {
         errorTextView.setVisible(false);
      }
   }

   @Override
   public void resetState2() {
      this.label.state = null;
      this.input.resetState2();
      this.button.state = null;
      this.errorText.state = null;
      this.state = null;
   }

   /**
    * Mutable holder the caller fills before applyState; the four child states are created once and
    * changed in place, and the property references read and write their fields directly, e.g.
    * loadingDelegate maps to buttonState.loading.
    */
   public static final class VoucherInputState {
      public Function2<? super BaseComponent, ? super String, Unit> onValueChangeListener;
      public Function3<? super BaseComponent, ? super Integer, ? super KeyEvent, Unit> onKeyListener;
      public Function1<? super View, Unit> onClickListener;
      /**
       * Non-null makes applyState show the error line and may pull focus to the field.
       */
      public String supportingText;
      public final AppTextView.AppTextViewState labelState;
      public final InputTextBox.InputTextBoxState inputState;
      public final ActionButtonView.ButtonState buttonState;
      public final AppTextView.AppTextViewState errorTextState;
      public final KMutableProperty0 labelTextDelegate;
      public final KMutableProperty0 imeActionDelegate;
      public final KMutableProperty0 buttonTextDelegate;
      public final KMutableProperty0 loadingDelegate;

      public VoucherInputState() {
         AppTextView.AppTextViewState labelTextState = new AppTextView.AppTextViewState();
         // The label defaults to the standard text colour, the error text further down to the
         // error colour with at most two lines.
         labelTextState.textColor = AppColors.textDefault;
         this.labelState = labelTextState;
         InputTextBox.InputTextBoxState textBoxState = new InputTextBox.InputTextBoxState();
         InputTextBase.InputState textState = textBoxState.textState;
         // The field starts editable with its text centred vertically.
         textState.editable = true;
         textState.gravity = Gravity.CENTER_VERTICAL;
         this.inputState = textBoxState;
         this.buttonState = new ActionButtonView.ButtonState();
         AppTextView.AppTextViewState supportingTextState = new AppTextView.AppTextViewState();
         supportingTextState.textColor = AppColors.ERROR;
         supportingTextState.maxLines = 2;
         this.errorTextState = supportingTextState;
         this.labelTextDelegate = new LabelTextProperty(this.labelState);
         new InputTextProperty(this.inputState);
         new PlaceholderProperty(this.inputState);
         this.imeActionDelegate = new ImeActionProperty(this.inputState);
         this.buttonTextDelegate = new ButtonTextProperty(this.buttonState);
         this.loadingDelegate = new LoadingProperty(this.buttonState);
         // hint is a further PlaceholderProperty over the same inputState, so writing it sets
         // textState.placeholder.
         this.hint = new PlaceholderProperty(this.inputState);
         // The builder names alias the same objects: imeAction, buttonText and buttonLoading are
         // the delegates above, and errorLabel is the very errorTextState instance.
         this.imeAction = this.imeActionDelegate;
         this.buttonText = this.buttonTextDelegate;
         this.buttonLoading = this.loadingDelegate;
         this.errorLabel = this.errorTextState;
      }

      // The names the dialog's row builder (VoucherInputItemBuilder) writes: the hint is the
      // input's placeholder, the error label the supporting text, inputBox the error flag of the
      // box; applyState moves the listeners and the message to the fields above.
      public final KMutableProperty0 hint;
      public final KMutableProperty0 imeAction;
      public final KMutableProperty0 buttonText;
      public final KMutableProperty0 buttonLoading;
      public final AppTextView.AppTextViewState errorLabel;
      public final ErrorFlag inputBox = new ErrorFlag();
      public Function2 onTextChanged;
      public Function3 onEditorAction;
      public Function1 onApplyClick;
      public String errorMessage;

      /** Whether the input box shows as in error. */
      public static final class ErrorFlag {
         public boolean hasError;
      }

      /** Moves what the row builder set under its names to the fields applyState reads. */
      public final void takeBuilderFields() {
         // onTextChanged marks that a builder ran: while it is null nothing is copied, even if the
         // other builder fields are set. When it is set all five targets are overwritten, so a
         // null errorMessage clears supportingText and a null onApplyClick clears onClickListener.
         if (onTextChanged != null) {
            onValueChangeListener = onTextChanged;
            onKeyListener = onEditorAction;
            onClickListener = onApplyClick;
            supportingText = errorMessage;
            inputState.error = inputBox.hasError;
         }
      }

      /**
       * get and set go straight to labelState.text; the name and signature strings describe the
       * property for Kotlin's reflection types.
       */
      public static final class LabelTextProperty extends MutablePropertyReference0Impl {
         public LabelTextProperty(Object receiver) {
            super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
         }

         @Override
         public Object get() {
            return ((AppTextView.AppTextViewState)this.receiver).text;
         }

         @Override
         public void set(Object value) {
            ((AppTextView.AppTextViewState)this.receiver).text = (String)value;
         }
      }

      /**
       * Reaches one level deeper than the label reference, to textState.text of the text box
       * state.
       */
      public static final class InputTextProperty extends MutablePropertyReference0Impl {
         public InputTextProperty(Object receiver) {
            super(receiver, InputTextBox.InputTextBoxState.class, "text", "getText()Ljava/lang/String;", 0);
         }

         @Override
         public Object get() {
            return ((InputTextBox.InputTextBoxState)this.receiver).textState.text;
         }

         @Override
         public void set(Object value) {
            InputTextBox.InputTextBoxState state = (InputTextBox.InputTextBoxState)this.receiver;
            String text = (String)value;
            state.textState.text = text;
         }
      }

      /**
       * Maps to textState.placeholder of the text box state; hint is an instance of this class.
       */
      public static final class PlaceholderProperty extends MutablePropertyReference0Impl {
         public PlaceholderProperty(Object receiver) {
            super(receiver, InputTextBox.InputTextBoxState.class, "placeholder", "getPlaceholder()Ljava/lang/String;", 0);
         }

         @Override
         public Object get() {
            return ((InputTextBox.InputTextBoxState)this.receiver).textState.placeholder;
         }

         @Override
         public void set(Object value) {
            InputTextBox.InputTextBoxState state = (InputTextBox.InputTextBoxState)this.receiver;
            String placeholder = (String)value;
            state.textState.placeholder = placeholder;
         }
      }

      /**
       * Maps to textState.imeAction; set accepts any Number and narrows it to int, e.g. a Long 6
       * becomes 6.
       */
      public static final class ImeActionProperty extends MutablePropertyReference0Impl {
         public ImeActionProperty(Object receiver) {
            super(receiver, InputTextBox.InputTextBoxState.class, "imeAction", "getImeAction()I", 0);
         }

         @Override
         public Object get() {
            return ((InputTextBox.InputTextBoxState)this.receiver).textState.imeAction;
         }

         @Override
         public void set(Object value) {
            InputTextBox.InputTextBoxState state = (InputTextBox.InputTextBoxState)this.receiver;
            int imeAction = ((Number)value).intValue();
            state.textState.imeAction = imeAction;
         }
      }

      /**
       * Maps to the button state's text field.
       */
      public static final class ButtonTextProperty extends MutablePropertyReference0Impl {
         public ButtonTextProperty(Object receiver) {
            super(receiver, ActionButtonView.ButtonState.class, "text", "getText()Ljava/lang/String;", 0);
         }

         @Override
         public Object get() {
            return ((ActionButtonView.ButtonState)this.receiver).text;
         }

         @Override
         public void set(Object value) {
            ((ActionButtonView.ButtonState)this.receiver).text = (String)value;
         }
      }

      /**
       * Maps to buttonState.loading; set casts to Boolean, so only a Boolean value is accepted.
       * applyState reads this flag to disable the text box.
       */
      public static final class LoadingProperty extends MutablePropertyReference0Impl {
         public LoadingProperty(Object receiver) {
            super(receiver, ActionButtonView.ButtonState.class, "loading", "getLoading()Z", 0);
         }

         @Override
         public Object get() {
            return ((ActionButtonView.ButtonState)this.receiver).loading;
         }

         @Override
         public void set(Object value) {
            ((ActionButtonView.ButtonState)this.receiver).loading = (Boolean)value;
         }
      }
   }
}
