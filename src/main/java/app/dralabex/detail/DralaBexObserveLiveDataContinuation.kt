/*
 * Wraps the transaction detail fragment as a suspend function of a refresh layout and a recycler
 * view. When invoked, it passes only the recycler view to the fragment's onAdapterAttached and
 * ignores the refresh layout.
 */
package app.dralabex.detail

import kotlin.coroutines.Continuation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.feature.game_credit.presentation.detail.DralaBexTransactionDetailFragment

/**
 * The secondary constructor discards its continuation, so both constructors build the same object.
 */
class DralaBexObserveLiveDataContinuation(
  private val fragment: DralaBexTransactionDetailFragment
) : suspend (SwipeRefreshLayout, RecyclerView) -> Unit {
  /** The form the screen's state observer (DralaBexDetailObserver) passes to showContent. */
  constructor(fragment: DralaBexTransactionDetailFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

  override suspend fun invoke(
    srLayout: SwipeRefreshLayout,
    recyclerView: RecyclerView
  ) {
    fragment.onAdapterAttached(recyclerView)
  }
}
