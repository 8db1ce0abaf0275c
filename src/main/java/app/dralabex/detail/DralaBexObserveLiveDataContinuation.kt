package app.dralabex.detail

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment

private class DralaBexObserveLiveDataContinuation(
  private val fragment: DralaBexTransactionDetailFragment
) {

  /**
   * Delegates to the fragment to set up the recycler view for transaction detail items.
   */
  suspend fun invoke(
    srLayout: SwipeRefreshLayout,
    recyclerView: RecyclerView
  ) {
    fragment.onAdapterAttached(recyclerView)
  }
}
