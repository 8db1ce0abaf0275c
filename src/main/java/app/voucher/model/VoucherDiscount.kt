package app.voucher.model

import java.math.BigDecimal

/** The discount a checked voucher gives. */
class VoucherDiscount(val discount: BigDecimal) {
    /** The same value, under the name the checkout reads. */
    val amount: BigDecimal
        get() = discount
}
