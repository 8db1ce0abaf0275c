package list.item

import android.content.Context
import app.checkout.model.LabelButton
import app.list.ListItem
import app.recycler.MoleculeItem
import app.transaction.TransactionInfoBlockView
import app.ui.component.Spacing
import wallet.state.HeaderInfoState

/**
 * Builds the info block items of HeaderInfoSection from the view state
 */
fun HeaderInfoSection.createInfoBlockItems(state: HeaderInfoState, context: Context): List<ListItem<*,  *>> {
    // First we check if items is empty or not, if empty then simply return empty list
    if (state.items.isEmpty()) return emptyList()

    // Filter the item, we need to make sure 'description' is not null or doesn't have empty/blank
    val items = state.items.filterIsInstance<LabelButton>().filter { !it.description.isNullOrBlank() }

    // Build item using item from view state
    return items.fold(mutableListOf<ListItem<*, *>>()) { list, item ->
        list.addAll(listOf(
            buildShimmerItem(Spacing.x1),
            MoleculeItem(
                TransactionInfoBlockView::class.java.hashCode(),
                { context -> TransactionInfoBlockView(context) })
                .apply {
                    // Each item gets two entries, a shimmer spacer then the info block, so three
                    // items with one blank description yield four entries.
                    binder = {
                        it.updateInfoBlock {
                            labelTextProperty.set(item.label)
                            // Never blank here, because blank descriptions were filtered out
                            // above.
                            valueTextProperty.set(item.description)
                            buttonTextProperty.set(item.buttonText)
                            buttonClickProperty.set(CopyButtonClickHandler(
                                item,
                                this, this@createInfoBlockItems, context))
                        }
                    }
                    // Clears bound values so a recycled view does not keep the previous item's
                    // label, value or click handler.
                    setUnbinder { it.resetState() }
                }
        ))
        list
    }

}
