/*
 * Turns one receipt entry-point state into the list of items shown by the delegate's adapter.
 * While loading, it shows a single shimmer placeholder; otherwise the status picks one item or
 * none, and the list is submitted on the delegate's coroutine context.
 */
package app.transaction.receipt

import android.content.Context
import androidx.fragment.app.Fragment
import app.ui.components.ShimmerView
import app.recycler.MoleculeItem
import app.receipt4.ReceiptEntryPointState
import app.ui.textviews.TextIconHorizontalView
import com.rensavan.smartsari.R
import kotlinx.coroutines.withContext
import ui.summary.ApplyStateBinder
import ui.summary.ShimmerStateBinder
import ui.summary.ShimmerClearingBinder
import ui.summary.ContextCardFactory
import ui.summary.LoadingItemConfigurer
import ui.summary.ResetAction
import ui.summary.ToolbarFactory

class ObserveViewStateAction(private val delegate: ReceiptFragmentDelegate,
    private val data: ReceiptEntryPointState,
    private val context: Context,
    private val fragment: Fragment
) {

    suspend fun run() {
        val items = if (data.isLoading) {
            listOf(MoleculeItem(ShimmerView::class.hashCode(), ContextCardFactory()).apply {
                binder = ShimmerStateBinder({ it.setup() })
                setUnbinder(ShimmerClearingBinder)
            })
        } else {
            // Only "in_progress" and "success" produce an item; any other status submits an empty
            // list.
            listOfNotNull(
                when (data.status) {
                    "in_progress" -> MoleculeItem(TextIconHorizontalView::class.hashCode(), ReceiptEmptyViewFactory()).apply {
                        binder = ReceiptStateBinder(FacebookClickHandler(context))
                        setUnbinder(ClearReceiptBlock.INSTANCE)
                    }
                    "success" -> MoleculeItem(122, ToolbarFactory()).apply {
                        binder = ApplyStateBinder(LoadingItemConfigurer(
                            false,
                            fragment.getString(R.string.transaction_transaction_receipt),
                            PriceChangeClickHandler(delegate, fragment)
                        ))
                        setUnbinder(ResetAction.INSTANCE)
                    }
                    else -> null
                }
            )
        }
        // Building the list may run off the delegate's context; only the submit is switched onto
        // it.
        withContext(delegate.coroutineContext) {
            delegate.adapter.submitItems(items)
        }
    }
}
