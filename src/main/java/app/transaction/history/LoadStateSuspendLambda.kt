package app.transaction.history

import android.content.Context
import app.recycler.MoleculeItem
import app.transaction.TransactionItemShimmerView
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment
import kotlinx.coroutines.withContext

class LoadStateSuspendLambda(
    private val fragment: TransactionHistoryContentFragment<*>,
    private val context: Context
) {
    suspend fun execute(): Any? {
        // Five shimmer placeholder items
        val items = (0..4).map {
            val componentTypeCallback = TransactionHistoryViewFactory()
            MoleculeItem(
                TransactionItemShimmerView::class.java.hashCode(),
                componentTypeCallback
            ).apply {
                setBinder(ApplyStateCallback(NoOpCallback.instance))
                setUnbinder(ClearStateCallback.instance)
            }
        }
        // The placeholder list is built on the calling dispatcher. LoadingItemsBlock then runs on
        // the fragment's dispatcher.
        return withContext(fragment.getDispatcher(), LoadingItemsBlock(context, items))
    }
}
