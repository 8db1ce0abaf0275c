package bills.detail

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.feature.bills.presentation.detail.BillsTransactionDetailFragment

private class BillsObserveLiveDataContinuation(
  private val fragment: BillsTransactionDetailFragment
) : suspend (SwipeRefreshLayout, RecyclerView) -> Unit {
  /** The form the Java observer builds it by; the completion is unused (always null there). */
  constructor(fragment: BillsTransactionDetailFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

  /**
   * Delegates to the fragment to set up the recycler view for the detail items.
   */
  override suspend fun invoke(
    srLayout: SwipeRefreshLayout,
    recyclerView: RecyclerView
  ) {
    fragment.onAdapterAttached(recyclerView)
  }
}
