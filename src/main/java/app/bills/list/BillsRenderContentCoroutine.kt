package app.bills.list

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel

/**
 * A state with null items submits nothing, so the list keeps its current data.
 */
internal suspend fun BillsProductListFragment.billsRenderContent(state: BillsProductListViewModel.ViewState) {
  state.items?.let {
    adapter?.submitData(it)
  }
}

/** The content rendering above as a callable object, as the view-state observer launches it. */
class BillsRenderContentCoroutine(
    private val state: BillsProductListViewModel.ViewState,
    private val fragment: BillsProductListFragment
) {
    suspend operator fun invoke() = fragment.billsRenderContent(state)
}
