/*
 * Holds one BalanceSectionBuilder made from the currency label, balance and fragment, and forwards
 * each WalletBalanceView.State to it. Those values are fixed at construction, so a changed balance
 * needs a new patch.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;

import java.math.BigDecimal;

import app.wallet.balance.WalletBalanceView;

/** Fills the balance card: the same state as BalanceSectionBuilder gives it. */
public final class BalanceViewPatch extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final BalanceSectionBuilder builder;

   public BalanceViewPatch(String currency, BigDecimal balance, WalletFragment fragment) {
      super(1);
      this.builder = new BalanceSectionBuilder(currency, balance, fragment);
   }

   @Override
   public Object invoke(Object state) {
      return this.builder.invoke((WalletBalanceView.State) state);
   }
}
