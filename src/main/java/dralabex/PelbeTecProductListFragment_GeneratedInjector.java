package dralabex;

import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment;

/**
 * Injects the members of PelbeTecProductListFragment (the Hilt-generated fragment injector).
 */
public interface PelbeTecProductListFragment_GeneratedInjector {
    void attach(PelbeTecProductListFragment fragment);
}
