package evrotec

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail.EvroTecFragment

class BalanceHistoryObserver (
    private val fragment: EvroTecFragment,
) {

    /**
     * Only the RecyclerView goes to the fragment; the refresh layout is unused.
     */
    suspend operator fun invoke(
        list: SwipeRefreshLayout,
        items: RecyclerView
    ) {
        fragment.onAdapterAttached(items)
    }
}
