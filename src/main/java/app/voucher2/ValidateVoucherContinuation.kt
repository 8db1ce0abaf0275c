/*
 * Validates a voucher through the provider, clears isValidating, then publishes a state combining
 * the voucher's title and code with result.first's amount and result.second as the error text.
 */
package app.voucher2

import app.data.ledger.TransferAmount
import app.data.ledger.VoucherValidationState

internal suspend fun CheckoutVoucherViewModel.validateVoucher(voucher: TransferAmount) {
    val result = providerHolder.provider.validateVoucher(
        voucher.currency.voucherCode,
        voucher.entryId,
        voucher.value,
    )
    setState(
        state.copy(
            isValidating = false,
        )
    )
    validationState.value = VoucherValidationState(
        title = voucher.currency.title,
        voucherAmount = result.first?.amount,
        voucherCode = voucher.currency.voucherCode,
        errorText = result.second
    )
}
