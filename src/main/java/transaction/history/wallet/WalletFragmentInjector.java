/*
 * Declares one method, inject, that receives a TransactionHistoryWalletFragment for an
 * implementation to act on.
 */
package transaction.history.wallet;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet.TransactionHistoryWalletFragment;

public interface WalletFragmentInjector {
    void inject(TransactionHistoryWalletFragment walletFragment);
}
