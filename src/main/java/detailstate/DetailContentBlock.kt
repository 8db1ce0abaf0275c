package detailstate

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail.WithdrawalDetailFragment
import kotlin.coroutines.Continuation

/**
 * The withdrawal detail's content set-up for SwipeRefreshReloadableView.showContent: pull-to-refresh
 * off, then the fragment's list on the RecyclerView.
 */
class DetailContentBlock(
    private val fragment: WithdrawalDetailFragment,
) : suspend (SwipeRefreshLayout, RecyclerView) -> Unit {

    /** The form the merged dispatcher builds it in: the completion slot is unused. */
    constructor(fragment: WithdrawalDetailFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend operator fun invoke(refreshLayout: SwipeRefreshLayout, recyclerView: RecyclerView) {
        refreshLayout.isEnabled = false
        fragment.setupRecyclerView(recyclerView)
    }
}
