package invoice.tinform;

import android.content.Context;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormFragment;
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel;
import balance.AmountState;
import app.ui.toggle.InputFormat;
import ui.forms.TextFieldItem;
import app.ui.input.TextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the TIN text field item from the fragment's view model state. The stored TIN value
 * goes to setSuffix and the stored TIN error goes to setHint; each is null when the form state or
 * its TIN state is missing. The label and prefix come from the fragment's strings, and the input
 * format is ID_NUMBER_THREE_DIGIT. Text changes go to TinTextChangedListener and validation
 * callbacks go to TinValidationListener. Both listeners hold the same fragment and Context, so
 * edits flow back into the view model's updateTinField.
 */
public final class TinInputItemBuilder extends Lambda implements Function1 {
   public final Context $context;
   public final TinFormFragment this$0;

   @Override
   public Object invoke(Object o) {
      TextFieldItem.TextFieldState $this$newItem = (TextField.State) o;
      Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
      String label = this.this$0.getString(R.string.invoice_input_tin_label);
      $this$newItem.labelStyle.text = label;
      TinFormViewModel.TinFormState state = this.this$0.requireViewModel().state.getValue();
      String hint = null;
      AmountState tinState;
      String value;
      if (state != null && (tinState = state.getTinState()) != null) {
         value = tinState.getValue();
      } else {
         value = null;
      }

      $this$newItem.setSuffix(value);
      // The state is read a second time for the hint; if there is no state, no TIN state or no
      // error, null is passed to setHint.
      TinFormViewModel.TinFormState hintState = this.this$0.requireViewModel().state.getValue();
      if (hintState != null) {
         AmountState hintTinState = hintState.getTinState();
         if (hintTinState != null) {
            hint = hintTinState.getError();
         }
      }

      $this$newItem.setHint(hint);
      $this$newItem.setTextColor(2);
      $this$newItem.setMinLines(15);
      $this$newItem.setPrefix(this.this$0.getString(R.string.invoice_placeholder_tin_number));
      $this$newItem.setStyle(InputFormat.Format.ID_NUMBER_THREE_DIGIT);
      $this$newItem.onTextChanged = new TinTextChangedListener(this.this$0, this.$context);
      $this$newItem.onValidation = new TinValidationListener(this.this$0, this.$context);
      return Unit.INSTANCE;
   }

   public TinInputItemBuilder(TinFormFragment fragment, Context context) {
      super(1);
      this.this$0 = fragment;
      this.$context = context;
   }
}
