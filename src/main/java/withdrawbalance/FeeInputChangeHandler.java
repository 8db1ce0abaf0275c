/*
 * Wired as a two-argument value-changed callback on the name field. The component argument is only
 * null-checked. The text passes to the view model unchanged, and only the boolean beside it is
 * derived from stored state.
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

/**
 * Runs on each edit. It forwards the new text to updateNameField, taking focus from nameField's
 * stored state, not from balanceField.
 */
public final class FeeInputChangeHandler extends Lambda implements Function2 {
   public final WithdrawBalanceFragment this$0;
   public final Context $context;

   public FeeInputChangeHandler(WithdrawBalanceFragment fragment, Context context) {
      super(2);
      this.this$0 = fragment;
      this.$context = context;
   }

   public final void invoke(BaseComponent component, String value) {
      Intrinsics.checkNotNullParameter(component, "$noName_0");
      Intrinsics.checkNotNullParameter(value, "value");
      WithdrawBalanceViewModel model = this.this$0.requireViewModel();
      Context context = this.$context;
      Pair<Boolean, AmountState> field = this.this$0.requireViewModel().nameField.getValue();
      // Defaults to false when nameField holds no pair or no state, for example before the field
      // has been updated once.
      boolean focused = false;
      if (field != null) {
         AmountState state = field.getSecond();
         if (state != null) {
            focused = state.isFocused();
         }
      }

      // The flag is read before this update, so it reflects the state stored from the previous
      // call.
      model.updateNameField(context, value, focused);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // Casts the generic arguments and returns Unit, as Function2 callers expect.
      this.invoke((BaseComponent) o, (String) o1);
      return Unit.INSTANCE;
   }
}
