/*
 * Focus handler shaped as a two-argument Kotlin lambda. It holds the withdraw fragment and a
 * context, and the untyped invoke unboxes its arguments and calls the typed one.
 */
package withdrawbalance;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import analytics2.WalletClickAction;
import app.ui.component.BaseComponent;
import balance.AmountState;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Focus callback for the receiver name field (id 102), like AmountFocusHandler for the amount: a
 * lost focus is stamped, a gained one is tracked (once per canTrigger) and rebinds the field.
 */
public final class BrowserEventListener extends Lambda implements Function2 {
   public final WithdrawBalanceFragment this$0;
   public final Context $context;

   public BrowserEventListener(WithdrawBalanceFragment fragment, Context context) {
      super(2);
      this.this$0 = fragment;
      this.$context = context;
   }

   public final void invoke(BaseComponent component, boolean isFocused) {
      Intrinsics.checkNotNullParameter(component, "$noName_0");
      RecyclerView recyclerView = this.this$0.recyclerView;
      // With no list, or during a layout pass, the focus change is ignored: no timestamp is stored
      // and the field is not touched.
      if (recyclerView == null || recyclerView.isComputingLayout()) {
         return;
      }
      if (!isFocused) {
         // The time is stored under id 102, the same id canTrigger is asked about when focus
         // returns.
         this.this$0.lastClickTimes.put(102L, System.currentTimeMillis());
         return;
      }
      if (WithdrawBalanceFragment.canTrigger(this.this$0, 102L)) {
         // Mask 6 sets bits 2 and 4, so trackClick's second and third arguments keep their
         // defaults and the nulls passed here are not used.
         WithdrawBalanceViewModel.trackClick$default(this.this$0.requireViewModel(), WalletClickAction.ReceiverNameAction.INSTANCE, null, null, 6);
      }
      WithdrawBalanceViewModel model = this.this$0.requireViewModel();
      Pair<Boolean, AmountState> field = model.nameField.getValue();
      String value = field == null || field.getSecond() == null ? null : field.getSecond().getValue();
      // The current name is sent again with focused set to true. If the pair, its state or its
      // value is missing, an empty string is sent instead.
      model.updateNameField(this.$context, value == null ? "" : value, true);
   }

   @Override
   public Object invoke(Object o, Object o1) {
      this.invoke((BaseComponent) o, ((Boolean) o1).booleanValue());
      return Unit.INSTANCE;
   }
}
