package voucherdetail

import app.theme.AppColors
import split.SplitView

/** The voucher detail's separator: a 1 dp divider-coloured line. */
object SeparatorStateBinder : (SplitView.State) -> Unit {
    override fun invoke(state: SplitView.State) {
        state.color = AppColors.DIVIDER
        state.heightDp = 1
    }
}
