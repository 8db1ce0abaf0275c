package navigation

import android.content.Context
import com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailFragment
import dralabex.MultiActionCallback

/** The voucher detail's state observer: MultiActionCallback's voucher-detail role (kind 4). */
fun UseVoucherNavigationCallback(fragment: VoucherDetailFragment, context: Context): MultiActionCallback =
    MultiActionCallback(fragment, context, 4)
