/*
 * Configures a TextFieldWithUnit state for the withdrawal amount row. The currency prefix is
 * passed in, and the label and placeholder come from resources. The value, help text and error are
 * all taken from the view model's balanceField. It sets decimal number input and then attaches
 * AmountInputChangeHandler and AmountFocusHandler. Both handlers are bound to the same fragment
 * and context, so edits and focus changes flow back to the view model.
 */
package withdrawbalance;

import android.content.Context;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import balance.AmountState;
import kotlin.jvm.internal.Lambda;
import app.ui.toggle.InputType;
import kotlin.Pair;
import kotlin.Unit;
import app.ui.input.TextFieldWithUnit;

public final class AmountInputItemBinder extends Lambda implements Function1 {
   public final String $prefix;
   public final WithdrawBalanceFragment this$0;
   public final Context $context;

   public AmountInputItemBinder(String prefix, WithdrawBalanceFragment fragment, Context context) {
      super(1);
      this.$prefix = prefix;
      this.this$0 = fragment;
      this.$context = context;
   }

   @Override
   public Object invoke(Object o) {
      TextFieldWithUnit.TextFieldWithUnitState state = (TextFieldWithUnit.TextFieldWithUnitState) o;
      Intrinsics.checkNotNullParameter(state, "$this$newItem");
      state.prefixState.text = this.$prefix;
      String text = this.this$0.getString(R.string.wallet_withdrawal_amount);
      state.labelState.text = text;
      state.setPlaceholder(this.this$0.getString(R.string.wallet_withdrawal_amount_placeholder));
      // Each missing level, whether no pair or no AmountState, yields a null value rather than an
      // exception.
      Pair<Boolean, AmountState> field = this.this$0.requireViewModel().balanceField.getValue();
      String helpText = null;
      AmountState amountState;
      String value;
      if (field != null && (amountState = field.getSecond()) != null) {
         value = amountState.getValue();
      } else {
         value = null;
      }

      state.setValue(value);
      // balanceField is read a second time, and both the help text and the hint below come from
      // this second read.
      field = this.this$0.requireViewModel().balanceField.getValue();
      if (field != null) {
         AmountState helpState = field.getSecond();
         if (helpState != null) {
            helpText = helpState.getHelpText();
         }
      }

      state.setHelpText(helpText);
      // The amount's rule error (null while valid) shows under the field: setHint puts it there.
      state.setHint(field == null || field.getSecond() == null ? null : field.getSecond().getError());
      state.setHeadingSize(2);
      // number input with decimals
      state.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
      state.setMinLines(9);
      // The library keyboard kind is set separately from the Android input type, and both request
      // decimal numbers.
      state.setKeyboardType(InputType.Kind.NUMBER_DECIMAL);
      state.bold = false;
      // New handler instances are created on each bind, and each captures this fragment and
      // context.
      state.onValueChanged = new AmountInputChangeHandler(this.this$0, this.$context);
      state.onFocusChanged = new AmountFocusHandler(this.this$0, this.$context);
      return Unit.INSTANCE;
   }
}
