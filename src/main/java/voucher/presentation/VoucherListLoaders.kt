package voucher.presentation

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment
import kotlin.coroutines.Continuation

// The voucher list's content callbacks in the forms the screen's state observer builds them.

/** While loading: the two placeholder cards (PlaceholderListContinuation). */
class VoucherListLoader(
    private val fragment: VoucherListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (RecyclerView) -> Unit {
    override suspend fun invoke(view: RecyclerView) = PlaceholderListContinuation(fragment)(view)
}

/** The content set-up (VoucherListFragment.setupRecyclerView), as SetupContentViewRef runs it. */
class SetupContentViewRefCopy(private val fragment: VoucherListFragment) : suspend (SwipeRefreshLayout, RecyclerView) -> Unit {
    override suspend fun invoke(swipeLayout: SwipeRefreshLayout, recyclerView: RecyclerView) =
        fragment.setupRecyclerView(swipeLayout, recyclerView)
}
