/*
 * Callback contract for work that must be handed a PelbeTecProductListFragment to attach to.
 */
package dralabex;

import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment;

public interface FragmentAction {
    void attach(PelbeTecProductListFragment fragment);
}
