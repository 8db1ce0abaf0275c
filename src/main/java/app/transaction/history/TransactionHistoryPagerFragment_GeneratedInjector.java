package app.transaction.history;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment;

/**
 * Injects dependencies into the transaction history pager fragment.
 */
public interface TransactionHistoryPagerFragment_GeneratedInjector {
    void injectTransactionHistoryPagerFragment(TransactionHistoryPagerFragment fragment);
}
