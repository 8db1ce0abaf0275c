/*
 * Passes paging data straight to the fragment's adapter, skipping the call when no adapter is set.
 */
package dralabex.denomlist

import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment
import androidx.paging.PagingData as o1_2
import dralabex.model.DralaBex

suspend fun PelbeTecDenomListFragment.renderInitialContent(it: o1_2<DralaBex>) {
    denomAdapter?.submitData(it)
}
