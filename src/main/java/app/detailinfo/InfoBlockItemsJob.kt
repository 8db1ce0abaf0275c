/*
 * Turns a DetailInfoState into recycler rows for an expanded section, one small spacer before each
 * info block. Rows are built lazily behind the AbstractList overrides, so the first size or get
 * call runs createItems and later reads reuse that result. Each block's state lambda wires a
 * CopyButtonHandler with the info item, the block state, the section and the context.
 */
package app.detailinfo

import android.content.Context
import app.blocks.EmptyStateBlock
import app.recycler.MoleculeItem
import app.recycler.RecyclerItem
import app.transaction.TransactionInfoBlockView
import app.ui.component.Spacing
import transaction.detail.DetailInfoState
import ui.summary.ContextParamLambda
import ui.summary.HeightItemBuilder
import ui.summary.ResetApplier
import ui.summary.StateApplier

class InfoBlockItemsJob(
    private val state: DetailInfoState,
    private val section: DetailInfoSection,
    private val context: Context
) : AbstractList<MoleculeItem<*>>() {
    // The job stands for the list of rows it builds (built once, on first read).
    private val items: List<MoleculeItem<*>> by lazy { createItems() }

    override val size: Int get() = items.size

    override fun get(index: Int): MoleculeItem<*> = items[index]

    fun createItems(): List<RecyclerItem> {
        // A collapsed section or an empty info list yields no rows at all, not even a spacer.
        if (state.isExpanded && state.transactionInfoItems.isNotEmpty()) {
            val describedItems = state.transactionInfoItems
                .filter { it.description?.isNotBlank() == true }

            return describedItems.flatMapIndexed { index, itemInfo ->
                val spacerItem = MoleculeItem(EmptyStateBlock::class.java.hashCode(), ContextParamLambda())
                spacerItem.binder = StateApplier(HeightItemBuilder(Spacing.SMALL))
                spacerItem.withUnbinder(ResetApplier)

                val blockState: TransactionInfoBlockView.State.() -> Unit = {
                    labelTextProperty.set(itemInfo.label)
                    valueTextProperty.set(itemInfo.description)
                    buttonTextProperty.set(itemInfo.buttonText)
                    buttonClickProperty.set(CopyButtonHandler(
                        itemInfo,
                        this,
                        section,
                        context
                    ))
                }
                val blockItem = MoleculeItem(TransactionInfoBlockView::class.java.hashCode()) { viewContext: Context ->
                    TransactionInfoBlockView(viewContext)
                }
                blockItem.binder = { it.updateState(blockState) }
                blockItem.withUnbinder { it.reset() }
                // Only the final block gets ITEM_ID; for example three infos with one blank
                // description leave two, giving four rows, and the id lands on the fourth.
                if (index == describedItems.size - 1) {
                    blockItem.id = ITEM_ID
                }

                listOf<RecyclerItem>(spacerItem, blockItem)
            }
        }
        return emptyList()
    }

    companion object {
        const val ITEM_ID = 103L
    }
}
