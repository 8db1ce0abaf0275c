package bills.detail

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment

private class BillsObserveLiveDataContinuation(
  private val fragment: BillsTransactionDetailFragment
) {

  /**
   * Delegates to the fragment to set up the recycler view for the detail items.
   */
  suspend fun invoke(
    srLayout: SwipeRefreshLayout,
    recyclerView: RecyclerView
  ) {
    fragment.onAdapterAttached(recyclerView)
  }
}
