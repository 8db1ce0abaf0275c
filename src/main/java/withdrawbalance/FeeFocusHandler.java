/*
 * Reacts to focus changes of the field backed by nameField. Losing focus stores the current time
 * under key 102 in the fragment's lastClickTimes. Gaining focus logs a ReceiverNameAction click
 * when WithdrawBalanceFragment.canTrigger allows it for 102. It then resends the stored name text
 * to updateNameField with the focus flag. It mirrors AmountFocusHandler, using nameField and
 * updateNameField in place of balanceField and updateBalanceWithdrawField.
 */
package withdrawbalance;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import balance.AmountState;
import kotlin.jvm.internal.Lambda;
import app.ui.component.BaseComponent;
import analytics2.WalletClickAction;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Focus callback for the name field. It does nothing when recyclerView is null or recyclerView.isComputingLayout()
 * returns true.
 */
public final class FeeFocusHandler extends Lambda implements Function2 {
   public final WithdrawBalanceFragment this$0;
   public final Context $context;

   public FeeFocusHandler(WithdrawBalanceFragment fragment, Context context) {
      super(2);
      this.this$0 = fragment;
      this.$context = context;
   }

   public final void invoke(BaseComponent component, boolean isFocused) {
      Intrinsics.checkNotNullParameter(component, "$noName_0");
      RecyclerView recyclerView = this.this$0.recyclerView;
      if (recyclerView != null) {
         if (recyclerView.isComputingLayout()) {
            return;
         }

         // remembers when the name field (id 102) lost focus
         if (!isFocused) {
            this.this$0.lastClickTimes.put(102L, System.currentTimeMillis());
         }

         if (isFocused) {
            // canTrigger gets the same key 102 that the blur branch writes.
            if (WithdrawBalanceFragment.canTrigger(this.this$0, 102L)) {
               // Mask 6 defaults the second and third parameters, so both nulls are replaced.
               WithdrawBalanceViewModel.trackClick$default(this.this$0.requireViewModel(), WalletClickAction.ReceiverNameAction.INSTANCE, null, null, 6);
            }

            WithdrawBalanceViewModel model = this.this$0.requireViewModel();
            Context context = this.$context;
            Pair<Boolean, AmountState> field = this.this$0.requireViewModel().nameField.getValue();
            String value = null;
            if (field != null) {
               AmountState state = field.getSecond();
               if (state != null) {
                  value = state.getValue();
               }
            }

            // With no stored name, for example, the call becomes updateNameField(context, "",
            // true).
            if (value == null) {
               value = "";
            }

            // isFocused is always true on this path.
            model.updateNameField(context, value, isFocused);
         }
      }

   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Bridges the generic Function2 call by unboxing the Boolean and returning Unit.
      this.invoke((BaseComponent) o, ((Boolean) o1).booleanValue());
      return Unit.INSTANCE;
   }
}
