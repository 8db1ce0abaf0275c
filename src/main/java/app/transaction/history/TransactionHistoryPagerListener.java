/*
 * Declares a callback that receives the pager fragment once it is attached.
 */
package app.transaction.history;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment;

public interface TransactionHistoryPagerListener {
    void onPagerFragmentAttached(TransactionHistoryPagerFragment fragment);
}
