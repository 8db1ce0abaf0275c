/*
 * Callback that binds the denom list onto its owning PelbeTecDenomListFragment.
 */
package dralabex.denomlist;

import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;

public interface DenomListCallback {
    void bindDenomList(PelbeTecDenomListFragment owner);
}
