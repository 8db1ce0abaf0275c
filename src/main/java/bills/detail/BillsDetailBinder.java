/*
 * Declares a single bind step that receives the bills transaction detail fragment.
 */
package bills.detail;

import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment;

public interface BillsDetailBinder {
    void bind(BillsTransactionDetailFragment fragment);
}
