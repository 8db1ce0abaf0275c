/*
 * Callback contract that hands an eload transaction detail fragment to its implementer.
 */
package app.eload.detail;

import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment;

public interface EloadDetailAttachListener {
    void attach(EloadTransactionDetailFragment eloadTransactionDetailFragment);
}
