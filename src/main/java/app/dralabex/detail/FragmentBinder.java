/*
 * Declares a single callback that receives the transaction detail fragment to bind.
 */
package app.dralabex.detail;

import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment;

public interface FragmentBinder {
    void bindFragment(DralaBexTransactionDetailFragment fragment);
}
