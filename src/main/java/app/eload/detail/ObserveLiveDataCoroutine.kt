package app.eload.detail

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.feature.eload.presentation.detail.EloadTransactionDetailFragment

suspend fun EloadTransactionDetailFragment.observeLiveData(
    swipeRelayout: SwipeRefreshLayout,
    view: RecyclerView
) {
    // Only the RecyclerView is passed on; the refresh layout is not used here.
    onAdapterAttached(view)
}
