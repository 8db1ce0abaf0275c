/*
 * Contract for anything that receives a WithdrawBalanceFragment through bindFragment.
 */
package withdrawbalance;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;

public interface WithdrawFragmentBinder {
  void bindFragment(WithdrawBalanceFragment fragment);
}
