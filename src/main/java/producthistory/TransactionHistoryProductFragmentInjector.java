package producthistory;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.product.TransactionHistoryProductFragment;

/**
 * Receives dependencies for the product transaction history fragment.
 */
public interface TransactionHistoryProductFragmentInjector {
    void inject(TransactionHistoryProductFragment fragment);
}
