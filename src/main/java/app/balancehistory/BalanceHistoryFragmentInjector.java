/*
 * Declares one hook that receives a balance history fragment for injection.
 */
package app.balancehistory;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;

public interface BalanceHistoryFragmentInjector {
    void injectFragment(BalanceHistoryFragment fragment);
}
