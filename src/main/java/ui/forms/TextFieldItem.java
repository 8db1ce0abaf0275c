/*
 * Abstract stateful text field laid out vertically as a label, a horizontal row holding the input
 * box, and a help line. applyState pushes a TextFieldState into those views and installs the
 * field's own text and focus handlers on the input style, so each edit or focus change comes back
 * through withState into a TextChangeCallback or FocusCallback, which calls whichever listener the
 * current state holds. TextFieldState carries the label, input and help styles, and its setters
 * mostly write straight into the input style.
 */
package ui.forms;

import android.content.Context;

import app.cards.ActionPanel;
import app.theme.AppColors;
import app.ui.card.PaddedLinearView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.Body14OrCaption12Text;
import app.ui.components3.CaptionOrBody16Text;
import app.ui.input.InputTextBox;
import app.ui.inputfield.InputTextBase;
import app.imageview.StatefulLabelView;
import app.ui.util.ComponentExtensions;
import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;
import android.widget.LinearLayout;

public abstract class TextFieldItem<S extends TextFieldItem.TextFieldState> extends StatefulContainerComponent<S, ActionPanel> {
   public final Body14OrCaption12Text labelView;
   public final InputTextBox inputView;
   public final CaptionOrBody16Text helpTextView;
   /**
    * applyState installs this on the input. It ignores the source component and defers to
    * withState, so the listener is looked up in whatever state is current when the text changes.
    */
   public final Function2<BaseComponent, String, Unit> onTextChanged = new Function2<BaseComponent, String, Unit>() {
      @Override
      public Unit invoke(BaseComponent component, String value) {
         Intrinsics.checkNotNullParameter(component, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(value, "value");
         TextFieldItem.this.withState(new TextChangeCallback((TextFieldItem) TextFieldItem.this, value));
         return Unit.INSTANCE;
      }
   };
   public final Function2<BaseComponent, Boolean, Unit> onFocusChanged = new Function2<BaseComponent, Boolean, Unit>() {
      @Override
      public Unit invoke(BaseComponent component, Boolean hasFocus) {
         Intrinsics.checkNotNullParameter(component, "<anonymous parameter 0>");
         // hasFocus is unboxed for FocusCallback's boolean parameter, so a null Boolean would
         // throw NullPointerException here.
         TextFieldItem.this.withState(new FocusCallback((TextFieldItem) TextFieldItem.this, hasFocus));
         return Unit.INSTANCE;
      }
   };

   public TextFieldItem(Context context) {
      super(context, TextViewCreator.INSTANCE);
      this.labelView = new Body14OrCaption12Text(context, 0);
      this.inputView = new InputTextBox(context);
      // The input row is a horizontal ActionPanel with its items centred vertically and Spacing.x4
      // applied through the default-spacing helper.
      PaddedLinearView inputRow = new ActionPanel(context);
      BaseComponent.applyDefaultSpacing$default(inputRow, null, Spacing.x4, null, null, 13, null);
      inputRow.linearLayout.setGravity(Gravity.CENTER_VERTICAL);
      inputRow.linearLayout.setOrientation(LinearLayout.HORIZONTAL);
      PaddedLinearView.addWithPatch$default(inputRow, this.inputView, 0, 0, -2, 1.0F, null, 34, null);
      CaptionOrBody16Text helpView = new CaptionOrBody16Text(context, 0);
      helpView.setId(com.rensavan.smartsari.R.id.helpTextAV);
      BaseComponent.applyDefaultSpacing$default(helpView, null, Spacing.x4, null, null, 13, null);
      this.helpTextView = helpView;
      ComponentExtensions.setOrientation(this, LinearLayout.VERTICAL);
      this.applyHorizontalVertical(Spacing.x16, Spacing.x0);
      // The order of these three calls sets the on-screen order: label, input row, help line.
      StatefulContainerComponent.addComponent$default(this, this.labelView, 0, null, 6, null);
      StatefulContainerComponent.addComponent$default(this, inputRow, 0, null, 6, null);
      StatefulContainerComponent.addComponent$default(this, this.helpTextView, 0, null, 6, null);
   }

   /**
    * Public and not final: applyState installs whatever these two return, so a subclass can swap
    * the handlers.
    */
   public Function2<BaseComponent, Boolean, Unit> getFocusListener() {
      return this.onFocusChanged;
   }

   public Function2<BaseComponent, String, Unit> getTextListener() {
      return this.onTextChanged;
   }

   public void applyState(S state) {
      // The label view is tagged with the labelText key, but its visibility comes from
      // labelStyle.text, not from that key.
      AppUtils.setViewTagOf(this.labelView, state.labelText);
      String labelValue = state.labelStyle.text;
      // Example: null or "" hides the label; "Name" shows it.
      boolean hasLabel = !(labelValue == null || labelValue.length() == 0);
      Body14OrCaption12Text labelView = this.labelView;
      labelView.setVisible(hasLabel);
      labelView.updateState(state.labelStyle);
      InputTextBox.InputTextBoxState inputStyle = state.inputStyle;
      // The handlers are written into the style before setState so the input box receives them
      // with the rest of its style. Each call overwrites any listener already set on inputStyle.
      inputStyle.textState.onTextChangeListener = this.getTextListener();
      inputStyle.onFocusListener = this.getFocusListener();
      this.inputView.setState(state.inputStyle);
      boolean isError = state.inputStyle.error;
      String label = state.label;
      // Example: label null with error true still shows the help line; label "" with error false
      // hides it.
      boolean showHelp = (label != null && label.length() != 0) || isError;
      String helpTag = isError ? state.errorText : state.helpText;
      AppUtils.setViewTagOf(this.helpTextView, helpTag);
      CaptionOrBody16Text helpView = this.helpTextView;
      helpView.setVisible(showHelp);
      // While in error, the help line shows the error message in the error color.
      StatefulLabelView.LabelState helpState = state.helpStyle;
      helpState.text = isError ? state.hint : state.label;
      helpState.textColor = isError ? state.helpColor : state.labelColor;
      helpView.updateState(helpState);
   }

   /**
    * The input box is reset first, then currentState is cleared, leaving the field with no stored
    * state until one is set again.
    */
   @Override
   public void resetState() {
      this.inputView.resetState();
      this.currentState = null;
   }

   /**
    * Mutable description of one field. labelStyle, inputStyle and helpStyle are created once in
    * the constructor and reused, so setters and applyState modify those objects rather than
    * replace them.
    */
   public abstract static class TextFieldState {
      public final int labelColor;
      public final int helpColor;
      public final InputTextBox.InputTextBoxState inputStyle;
      public String label;
      public String hint;
      public String labelText;
      public String helpText;
      public String errorText;
      public final AppTextView.AppTextViewState labelStyle;
      public final InputTextBox.InputTextBoxState labelStyleHolder;
      public final InputTextBox.InputTextBoxState helpStyleHolder;
      public final InputTextBox.InputTextBoxState errorStyleHolder;
      /**
       * Read by TextChangeCallback and FocusCallback when the input reports a change.
       */
      public Function2<? super BaseComponent, ? super String, Unit> onTextChangeListener;
      public Function2<? super BaseComponent, ? super Boolean, Unit> onFocusChangeListener;
      /** The same two listeners under the names some field builders set (used when the above are unset). */
      public Function2<? super BaseComponent, ? super String, Unit> onTextChanged;
      public Function2<? super BaseComponent, ? super Boolean, Unit> onValidation;
      public final AppTextView.AppTextViewState helpStyle;

      public TextFieldState() {
         super();
         // labelColor tints the label and the normal help line; helpColor tints the help line
         // while in error.
         this.labelColor = AppColors.textDefault;
         this.helpColor = AppColors.textError;
         AppTextView.AppTextViewState labelState = new AppTextView.AppTextViewState();
         labelState.textColor = this.labelColor;
         this.labelStyle = labelState;
         InputTextBox.InputTextBoxState inputState = new InputTextBox.InputTextBoxState();
         inputState.textState.gravity = Gravity.CENTER_VERTICAL;
         inputState.setGravity(Gravity.CENTER_VERTICAL);
         this.inputStyle = inputState;
         this.helpStyle = new AppTextView.AppTextViewState();
         // Default tag keys, so setViewTagOf in applyState always gets a value even when no text
         // was set.
         this.labelText = "textField_labelText";
         this.helpText = "textField_helpText";
         this.errorText = "textField_errorText";
         // All three holders end up as the same object as inputStyle, so anything written through
         // them changes the input box's own style.
         this.labelStyleHolder = this.inputStyle;
         this.helpStyleHolder = this.labelStyleHolder;
         this.errorStyleHolder = this.helpStyleHolder;
      }

      /**
       * A null provider fails the non-null check; otherwise it becomes the input text state's
       * format type.
       */
      public final void setStyle(InputTextBase.FormatCodeProvider value) {
         Intrinsics.checkNotNullParameter(value, "value");
         this.inputStyle.textState.formatType = value;
      }

      // A non-empty hint puts the input into its error state.
      public final void setHint(String value) {
         this.hint = value;
         boolean hasHint;
         // Trace: null gives false, "" gives false, "Required" gives true; applyState also shows
         // this hint on the help line while in error.
         if (this.hint != null) {
            boolean isEmpty = false;
            if (this.hint.length() == 0) {
               isEmpty = true;
            }

            hasHint = true ^ isEmpty;
         } else {
            hasHint = false;
         }

         this.inputStyle.error = hasHint;
      }

      /**
       * Sets the text state's inputType every time, but copies it into savedInputType only while
       * that is still -1, so later calls keep the first saved value.
       */
      public final void setTextColor(int value) {
         InputTextBase.InputState textState = this.inputStyle.textState;
         textState.inputType = value;
         if (textState.savedInputType == -1) {
            textState.savedInputType = value;
         }

      }

      /** The input type (InputType flags); setTextColor stores it the same way. */
      public void setInputType(int value) {
         setTextColor(value);
      }

      public final void setMinLines(int value) {
         this.inputStyle.textState.maxLength = value;
      }

      public final void setPrefix(String value) {
         this.inputStyle.textState.hint = value;
      }

      /**
       * These three setters only store keys; the views are tagged with them at the next
       * applyState.
       */
      public final void setLabelText(String value) {
         this.labelText = value;
      }

      public final void setHelpText(String value) {
         this.helpText = value;
      }

      public final void setErrorText(String value) {
         this.errorText = value;
      }

      /**
       * Through the holder aliases, this and the two icon setters below change inputStyle itself,
       * which applyState passes to the input box.
       */
      public final void setPlaceholder(String value) {
         this.labelStyleHolder.inputTextId = value;
      }

      public final void setSuffix(String value) {
         this.inputStyle.textState.text = value;
      }

      public final void setLeftIcon(String value) {
         this.helpStyleHolder.leftIconId = value;
      }

      public final void setRightIcon(String value) {
         this.errorStyleHolder.rightIconId = value;
      }
   }
}
