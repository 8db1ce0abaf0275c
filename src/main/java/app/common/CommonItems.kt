package app.common

import app.recycler.MoleculeItem
import app.ui.component.Spacing
import ui.summary.SummaryItems

/** The list items every section shares: a coloured spacer of a given height and a header shimmer. */
object CommonItems {

    fun spacer(height: Spacing): MoleculeItem<*> = SummaryItems.INSTANCE.spacerItem(height) as MoleculeItem<*>

    // The header placeholder shown while a section loads; id marks the row for later lookups.
    fun headerShimmer(id: Long): MoleculeItem<*> = SummaryItems.INSTANCE.createItem(id) as MoleculeItem<*>
}
