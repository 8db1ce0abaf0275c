package dralabex.denomlist

import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel

suspend fun PelbeTecDenomListFragment.observeState(state: PelbeTecDenomListViewModel.ViewState) {
    // A null denom list leaves the adapter untouched, so earlier items stay shown.
    state.dralaBexProductDenomItems?.let { denomAdapter?.submitData(it) }
}
