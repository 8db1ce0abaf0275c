/*
 * Builds two placeholder card items and passes them to the fragment's adapter as its item list.
 */
package voucher.presentation

import androidx.recyclerview.widget.RecyclerView
import app.recycler.MoleculeItem
import app.voucher.VoucherPlaceholderCardView
import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment

// Fills the voucher list of VoucherListFragment with two placeholder cards
class PlaceholderListContinuation(
    private val fragment: VoucherListFragment
) : suspend (RecyclerView) -> Unit {

    override suspend fun invoke(view: RecyclerView) {
        val list = ArrayList<MoleculeItem<*>>()
        // Exactly two placeholders are made, and each gets its own item and factory instance.
        for (i in 0 until 2) {
            val placeholder = MoleculeItem(
                VoucherPlaceholderCardView::class.java.hashCode(),
                BottomBarFactory()
            )
            placeholder.setBinder(VoucherStateApplier(NoOpAction.INSTANCE))
            placeholder.setUnbinder(ClearListAction.INSTANCE)
            list.add(placeholder)
        }
        // If the fragment has no adapter yet, nothing happens and the built list is dropped.
        fragment.adapter?.setItems(list)
    }
}
