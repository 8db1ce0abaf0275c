package evrotec

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecFragment
import kotlin.coroutines.Continuation

class BalanceHistoryObserver (
    private val fragment: EvroTecFragment,
) : suspend (SwipeRefreshLayout, RecyclerView) -> Unit {

    /** The form the detail screen's renderer builds it in (UiEventDispatcher): the completion slot is unused. */
    constructor(fragment: EvroTecFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    /**
     * Only the RecyclerView goes to the fragment; the refresh layout is unused.
     */
    override suspend operator fun invoke(
        list: SwipeRefreshLayout,
        items: RecyclerView
    ) {
        fragment.onAdapterAttached(items)
    }
}
