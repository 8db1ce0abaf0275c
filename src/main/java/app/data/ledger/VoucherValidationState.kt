package app.data.ledger

import java.math.BigDecimal

/**
 * Result of checking a voucher at checkout: its title and code, the discount it gives (null when
 * it was refused) and the error text (null when it was accepted).
 */
class VoucherValidationState(
    @JvmField val title: String?,
    voucherAmount: BigDecimal?,
    @JvmField val voucherCode: String?,
    errorText: String?
) {
    @JvmField
    val amount: BigDecimal? = voucherAmount

    @JvmField
    val errorMessage: String? = errorText

    // The same values under the names other callers read them by.
    @JvmField
    val code: String? = voucherCode

    @JvmField
    val discount: BigDecimal? = voucherAmount

    @JvmField
    val label: String? = title
}
