package voucherdetail

import app.singleaction.SingleActionView
import app.voucher.model.VoucherDetail
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment
import voucher.detail.bind.VoucherDetailBinder

// The voucher detail's blocks as its state observer (MultiActionCallback kind 4) binds them.

/** The not-found block: the no-result picture, its title and description. */
class EmptyStateBinding(private val fragment: VoucherDetailFragment) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val emptyState = state as app.emptystate.EmptyStateView.EmptyStateState
        emptyState.setImage(image.model.ImageSource(app.prefs.CdnHost.buildWebDrawable(app.prefs.CdnHost.instance, "img_medium_general_nosearch.png", false, 2)))
        emptyState.setTitle(fragment.getString(R.string.voucher_not_found_title))
        emptyState.setDescription(fragment.getString(R.string.voucher_not_found_description))
    }
}

/** The voucher summary, bound again with the voucher now loaded. */
class SummaryBinding(private val fragment: VoucherDetailFragment) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        VoucherDetailBinder(fragment.getVoucherDetail()).invoke(state)
    }
}

/** The use-voucher button: shown once the voucher is known. */
class ActionBinding(private val detail: VoucherDetail?) : (SingleActionView.State) -> Unit {
    override fun invoke(state: SingleActionView.State) {
        state.visible = detail != null
    }
}
