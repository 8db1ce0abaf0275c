/*
 * Builds the two recycler rows that head the detail-info section: a large empty spacer, then an
 * accordion header titled from a string resource. The header's state goes through a binder lambda,
 * so its expanded flag is read from the section's view model each time the row is bound, and
 * toggling is handed to a SwitchChangeHandler over the same section.
 */
package app.detailinfo

import android.content.Context
import app.blocks.AccordionHeader
import app.blocks.EmptyStateBlock
import app.recycler.MoleculeItem
import app.recycler.RecyclerItem
import app.ui.component.Spacing
import com.rensavan.smartsari.R
import ui.summary.ContextParamLambda
import ui.summary.HeightItemBuilder
import ui.summary.ResetApplier
import ui.summary.StateApplier

class DetailInfoHeaderJob(
    private val context: Context,
    private val section: DetailInfoSection
) {
    fun createItems(): List<RecyclerItem> {
        val spacerItem = MoleculeItem(EmptyStateBlock::class.java.hashCode(), ContextParamLambda())
        spacerItem.withBinder(StateApplier(HeightItemBuilder(Spacing.LARGE)))
        spacerItem.withUnbinder(ResetApplier)

        val headerState: AccordionHeader.State.() -> Unit = {
            titleState.text = context.getString( R.string.shared_res_detail_info)
            expanded = section.viewModel.stateLiveData.value?.isExpanded == true
            visible = false
            onToggle = SwitchChangeHandler(section)
        }
        val headerItem = MoleculeItem(AccordionHeader::class.java.hashCode()) { viewContext: Context ->
            AccordionHeader(viewContext)
        }
        headerItem.withBinder { it.updateState(headerState) }
        headerItem.withUnbinder { it.reset() }
        headerItem.id = ITEM_ID_HEADER

        return listOf(spacerItem, headerItem)
    }

    companion object {
        const val ITEM_ID_HEADER = 102L
    }
}
