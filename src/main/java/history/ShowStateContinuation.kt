package history

import androidx.recyclerview.widget.RecyclerView
import app.transaction.history.TransactionHistoryContentPresenter
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment
import kotlin.coroutines.Continuation

/**
 * Runs once the transaction history list is shown: the state's page of transactions goes to the
 * fragment's list adapter. A state without transactions leaves the list as it is. The completion
 * argument is the suspend lambda's unused continuation slot.
 */
class ShowStateContinuation(
    private val fragment: TransactionHistoryContentFragment<*>,
    private val viewState: TransactionHistoryContentPresenter.ViewState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (RecyclerView) -> Unit {
    override suspend fun invoke(recyclerView: RecyclerView) {
        val items = viewState.transactionItems ?: return
        fragment.itemAdapter?.submitData(fragment.viewLifecycleOwner.lifecycle, items)
    }
}
