package shimmer

import android.content.Context
import info.TransactionInfoState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import list.item.ShimmerListAdapter

/**
 * The transaction info section's render for one of its states (MultiActionCallback kind 6): its
 * two placeholder rows, the right-hand bar shimmering while loading.
 */
class ShimmerRenderJob(
    private val state: TransactionInfoState,
    private val section: ShimmerListAdapter,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        section.adapterRef?.setItems(section.buildItems(state.isLoading))
    }
}
