/*
 * Hands the view state's paged items to the product adapter; if either the items or the adapter is
 * null, nothing changes.
 */
package dralabex

import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel

internal suspend fun PelbeTecProductListFragment.dralaBexRenderContent(state: PelbeTecProductListViewModel.ViewState) {
  state.items?.let {
    productAdapter?.submitData(it)
  }
}
