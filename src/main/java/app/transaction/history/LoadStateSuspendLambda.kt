/*
 * Builds the loading view for the transaction history screen: a vertical RecyclerView holding five
 * shimmer placeholder rows. The placeholder items are built on the dispatcher that calls invoke.
 * Only the RecyclerView creation switches to the fragment's main dispatcher.
 */
package app.transaction.history

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.MoleculeItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import kotlin.coroutines.Continuation
import app.transaction.TransactionItemShimmerView
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment
import kotlinx.coroutines.withContext

class LoadStateSuspendLambda(
    private val fragment: TransactionHistoryContentFragment<*>,
    private val context: Context
) : suspend () -> View {
    /**
     * The continuation is accepted for the caller's signature but ignored.
     */
    constructor(fragment: TransactionHistoryContentFragment<*>, context: Context, completion: Continuation<*>?) : this(fragment, context)

    override suspend fun invoke(): View {
        // Five shimmer placeholder items
        val items = (0..4).map {
            val componentTypeCallback = TransactionHistoryViewFactory()
            MoleculeItem<TransactionItemShimmerView>(
                TransactionItemShimmerView::class.java.hashCode(),
                componentTypeCallback as (Context) -> TransactionItemShimmerView
            ).apply {
                setBinder(ApplyStateCallback(NoOpCallback.instance) as (TransactionItemShimmerView) -> Unit)
                withUnbinder(ClearStateCallback.instance as (TransactionItemShimmerView) -> Unit)
            }
        }
        // The items are built before this switch, so only the view construction runs on the main
        // dispatcher.
        return withContext(fragment.getMainDispatcher()) {
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                // The five items are added once and never changed, so the list stays static until
                // the caller replaces the view.
                adapter = FastAdapter.with(ItemAdapter<MoleculeItem<TransactionItemShimmerView>>().apply { add(items) })
            }
        }
    }
}
