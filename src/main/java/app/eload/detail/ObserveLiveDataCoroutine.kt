/*
 * Adapts the detail fragment's content set-up to a two-argument suspend callback; the set-up
 * itself only hands the recycler view to the fragment's adapter hook.
 */
package app.eload.detail

import kotlin.coroutines.Continuation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment

/**
 * The swipe-refresh layout is accepted but not used.
 */
suspend fun EloadTransactionDetailFragment.observeLiveData(
    swipeRelayout: SwipeRefreshLayout,
    view: RecyclerView
) {
    onAdapterAttached(view)
}

/** The set-up above as the content callback the screen's state observer passes to showContent. */
class ObserveLiveDataCoroutine(
    private val fragment: EloadTransactionDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (SwipeRefreshLayout, RecyclerView) -> Unit {
    /**
     * The continuation given at construction is ignored.
     */
    override suspend fun invoke(swipeRelayout: SwipeRefreshLayout, view: RecyclerView) =
        fragment.observeLiveData(swipeRelayout, view)
}
