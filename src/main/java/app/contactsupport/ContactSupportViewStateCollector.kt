/*
 * Builds the contact-support list for the current state and hands it to the delegate's adapter.
 * While loading, it shows spacers, a summary item created with null and a shimmer cell; otherwise
 * it shows a header with the question text and an action cell bound through
 * ContactSupportItemLambda. The finished list goes to ContactSupportItemsUpdater, which runs
 * inside withContext on delegate.logger.
 */
package app.contactsupport

import androidx.fragment.app.Fragment
import app.emptystate.ActionCellView
import app.blocks.CellActionView
import app.contactsupport2.ContactSupportState
import app.recycler.MoleculeItem
import app.transaction.ShimmerCellView
import app.ui.component.Spacing
import com.rensavan.smartsari.R
import item.Item
import kotlinx.coroutines.withContext
import ui.summary.SummaryItems

class ContactSupportViewStateCollector(
    private val data: ContactSupportState,
    private val delegate: ContactSupportDelegate,
    private val fragment: Fragment
) {

    suspend fun collect() {
        val items = if (data.isLoading) {
            listOf(
                SummaryItems.INSTANCE.spacerItem(Spacing.x8),
                SummaryItems.INSTANCE.createItem(null),
                SummaryItems.INSTANCE.spacerItem(Spacing.x1),
                MoleculeItem(ShimmerCellView::class.java.hashCode(), ::ShimmerCellView).apply {
                    // The shimmer cell gets no-op binder and unbinder, so nothing is bound to it
                    // or reset on it.
                    binder = { _ ->

                    }
                    unbinder = { _ ->

                    }
                }
            )
        } else {
            // The lambda is cast to an ActionCellState updater and passed to each bound cell's
            // updateState.
            @Suppress("UNCHECKED_CAST") val binder = ContactSupportItemLambda(fragment, delegate) as (ActionCellView.ActionCellState) -> Unit

            listOf(
                SummaryItems.INSTANCE.spacerItem(Spacing.x8),
                SummaryItems.headerItem(SummaryItems.INSTANCE, fragment.getString(R.string.shared_res_have_a_question), null, 0),
                SummaryItems.INSTANCE.spacerItem(Spacing.x1),

                MoleculeItem(CellActionView::class.java.hashCode(), ::CellActionView).apply {
                    this.binder = { v ->
                        v.updateState(binder)
                    }
                    // Unbinding resets the cell's state, so a recycled cell starts clear.
                    unbinder = { cell ->
                        cell.resetState()
                    }
                }
            )
        }
        // Only Item instances reach the adapter; filterIsInstance drops any other element.
        val updater = ContactSupportItemsUpdater(delegate, items.filterIsInstance<Item<*, *>>())
        // delegate.logger is the coroutine context that setItems runs under.
        withContext(delegate.logger) {
            updater.update()
        }
    }

    class ContactSupportItemsUpdater(
        private val delegate: ContactSupportDelegate,
        private val items: List<Item<*, *>>
    ) {
        fun update() {
            delegate.adapter.setItems(items)
        }
    }
}
