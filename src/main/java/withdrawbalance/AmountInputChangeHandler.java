/*
 * Runs on every edit of the amount field and hands the new text to the view model's
 * updateBalanceWithdrawField. The third argument does not come from the edit event. It is the
 * isValid value of the AmountState held in balanceField, read before the update runs. The
 * component argument is only null-checked.
 */
package withdrawbalance;

import android.content.Context;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import balance.AmountState;
import kotlin.jvm.internal.Lambda;
import app.ui.component.BaseComponent;
import kotlin.Pair;
import kotlin.Unit;

public final class AmountInputChangeHandler extends Lambda implements Function2 {
   public final WithdrawBalanceFragment this$0;
   public final Context $context;

   public AmountInputChangeHandler(WithdrawBalanceFragment fragment, Context context) {
      super(2);
      this.this$0 = fragment;
      this.$context = context;
   }

   public final void invoke(BaseComponent component, String value) {
      Intrinsics.checkNotNullParameter(component, "$noName_0");
      Intrinsics.checkNotNullParameter(value, "value");
      WithdrawBalanceViewModel model = this.this$0.requireViewModel();
      Context context = this.$context;
      Pair<Boolean, AmountState> field = this.this$0.requireViewModel().balanceField.getValue();
      // Stays false when balanceField holds no pair or no state, for example before any amount
      // state has been stored.
      boolean valid = false;
      if (field != null) {
         AmountState state = field.getSecond();
         if (state != null) {
            valid = state.isValid();
         }
      }

      // The flag reflects the state stored before this edit, not the new value being passed in.
      model.updateBalanceWithdrawField(context, value, valid);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Casts the generic arguments and returns Unit, as Function2 callers expect.
      this.invoke((BaseComponent) o, (String) o1);
      return Unit.INSTANCE;
   }
}
