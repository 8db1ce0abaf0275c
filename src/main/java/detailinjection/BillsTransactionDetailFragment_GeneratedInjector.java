package detailinjection;

import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment;

/**
 * Injects the members of BillsTransactionDetailFragment (the Hilt-generated fragment injector).
 */
public interface BillsTransactionDetailFragment_GeneratedInjector {
    void bind(BillsTransactionDetailFragment fragment);
}
