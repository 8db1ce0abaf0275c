/*
 * Turns a ComingSoonState into adapter rows. Each item becomes an image molecule with its own
 * bind, unbind, attach and detach handlers, and these molecules go to a section builder that is
 * bound inside a single header row. A footer row is added only for verified data, and the
 * resulting one or two rows replace the adapter's items.
 */
package analytics

import androidx.fragment.app.Fragment
import app.comingsoon.ComingSoonState
import app.recycler.MoleculeItem
import app.ui.input.ImageSelectionBlock
import kotlinx.coroutines.withContext

suspend fun ProductSectionController.loadComingSoonItems(
    fragment: Fragment,
    data: ComingSoonState
) {
    val activity = fragment.requireActivity()

    // Each listener gets the item's index alongside the item, which ties it to its position in
    // data.items.
    val molecules = data.items.mapIndexed { index, item ->
        val imageRequestListener = ImageRequestListener(item, this, index, activity, data.isVerified)

        // All item rows share one view type: the hash of ImageSelectionBlock's class.
        val molecule = MoleculeItem(ImageSelectionBlock::class.java.hashCode(), ImageLoaderBuilder(activity))
        molecule.binder = ImageSelectionBinder(imageRequestListener)
        molecule.setUnbinder(ImageSelectionUnbinder)
        molecule.attachListener = ComingSoonItemAttachListener(this, index)
        molecule.detachListener = ComingSoonItemDetachListener(this, index, item)
        molecule
    }

    val sectionBuilder = ComingSoonSectionBuilder(activity, molecules, this, data)

    // 301 and 302 are the fixed view types of the section header and the footer
    val comingSoonItems = MoleculeItem(301, ComingSoonHeaderFactory())
    comingSoonItems.binder = ComingSoonSectionBinder(sectionBuilder)
    comingSoonItems.setUnbinder(ComingSoonSectionUnbinder)
    comingSoonItems.attachListener = ComingSoonSectionAttachListener(this)
    comingSoonItems.detachListener = ComingSoonSectionDetachListener(this)

    val footerActivity = fragment.requireActivity()
    val footerBuilder = ComingSoonFooterBuilder(footerActivity)
    val verifyButton = MoleculeItem(302, ContextBoundDialogFactory(footerActivity))
    verifyButton.binder = ComingSoonFooterBinder(footerBuilder)
    verifyButton.setUnbinder(ComingSoonFooterUnbinder)

    // The footer is only shown for verified data
    val items = listOfNotNull(comingSoonItems, if (data.isVerified) verifyButton else null)

    // setItems runs on the secondaryLazy context rather than on the caller's context.
    withContext(secondaryLazy) {
        adapter.setItems(items)
    }
}
