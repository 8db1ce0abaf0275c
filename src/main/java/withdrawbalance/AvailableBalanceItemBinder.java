/*
 * Fills a BalanceSummaryView state with an emphasized available-balance row. The title comes from
 * a string resource. The value is the view model's availableBalance, formatted by
 * NumberFormatter.formatAmount and inserted into a currency resource string.
 */
package withdrawbalance;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

import java.math.BigDecimal;

import app.ui.cards.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checkout.BalanceSummaryView;
import kotlin.Unit;

public final class AvailableBalanceItemBinder extends Lambda implements Function1 {
   public final WithdrawBalanceFragment fragment;

   public AvailableBalanceItemBinder(WithdrawBalanceFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      BalanceSummaryView.ViewState state = (BalanceSummaryView.ViewState) o;
      Intrinsics.checkNotNullParameter(state, "$this$newItem");
      String title = this.fragment.getString(R.string.shared_res_available_balance);
      state.title.set(title);
      state.emphasized = true;
      // Read once per bind, so the row shows whatever balanceInfo held at that moment.
      WithdrawBalanceViewModel.BalanceInfo info = this.fragment.requireViewModel().balanceInfo.getValue();
      BigDecimal amount;
      String balanceText;
      // falls back to "-" while the balance is not known yet
      if (info == null || (amount = info.availableBalance) == null
              || (balanceText = this.fragment.getString(R.string.shared_res_formatted_currency_ph,
              NumberFormatter.formatAmount(amount))) == null) {
         // Reached when BalanceInfo is null, its availableBalance is null, or the formatted string
         // is null. Because the || chain stops early, formatAmount is only ever called with a
         // non-null amount.
         balanceText = "-";
      }
      state.value.set(balanceText);
      return Unit.INSTANCE;
   }
}
