/*
 * Declares one method that takes a WithdrawalDetailFragment and is implemented elsewhere.
 */
package app.wallet.withdrawaldetail;

import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailFragment;

public interface WithdrawalDetailInjector {
   void inject(WithdrawalDetailFragment fragment);
}
