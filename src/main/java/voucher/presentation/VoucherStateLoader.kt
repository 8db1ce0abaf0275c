/*
 * Converts a voucher list state into card items for the fragment's recycler adapter. For each
 * voucher it builds two labels, showing the minimum transaction amount and the end date. It
 * bundles these labels with the voucher and fragment into an action, and attaches that action as
 * the card item's binder. The secondary constructor accepts a continuation and ignores it.
 */
package voucher.presentation

import androidx.recyclerview.widget.RecyclerView
import app.recycler.MoleculeItem
import format.formatCurrency
import app.util.AppUtils
import app.voucher.VoucherCardView
import app.voucher.VoucherLabel
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListFragment
import com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel

/**
 * Maps the vouchers of a list state to voucher cards and shows them in the
 * adapter of VoucherListFragment.
 */
class VoucherStateLoader(
    private val fragment: VoucherListFragment,
    private val state: VoucherListViewModel.State
) : suspend (RecyclerView) -> Unit {
    /** The form the screen's state observer builds it in. */
    constructor(
        fragment: VoucherListFragment,
        state: VoucherListViewModel.State,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(fragment, state)

    override suspend fun invoke(view: RecyclerView) {
        // A null voucher list is treated as empty, so setItems is still called, with no items.
        val vouchers = state.vouchers ?: emptyList()
        val mappedList = vouchers.map { voucher ->
            val infoLabel = VoucherLabel(
                fragment.getString(R.string.min_transaction) + "  ",
                fragment.getString(
                    R.string.shared_res_formatted_currency_ph,
                    voucher.minTransaction.formatCurrency()
                ),
                VoucherLabel.LabelTone.INFO
            )

            // The two trailing spaces after each caption are part of the label text and separate
            // the caption from its value.
            val expiryLabel = VoucherLabel(
                fragment.getString(R.string.valid_until) + "  ",
                AppUtils.formatDateShort(voucher.endTime),
                VoucherLabel.LabelTone.INFO
            )

            val action = FileChooserAction(voucher, infoLabel, expiryLabel, fragment)

            // The view type key is the hash code of the card view class, the same scheme the
            // placeholder items use with their own class.
            MoleculeItem(VoucherCardView::class.java.hashCode(),
            ImageOptions2()).apply {
                setBinder(
                    ImageRequestListener(action)
                )
                setUnbinder(CallbackClickListener)
            }
        }
        // Nothing is shown if the fragment's adapter is null at this point.
        fragment.adapter?.setItems(mappedList)
    }
}
