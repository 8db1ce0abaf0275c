package app.voucher2

import app.data.ledger.TransferAmount
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The checkout voucher section's validation as its launcher starts it, and the section's members
// under the names the validation uses.

typealias CheckoutVoucherViewModel = VoucherViewModel

/** Validates the voucher picked for this order (launched by the section's event dispatcher). */
class ValidateVoucherContinuation(
    private val viewModel: VoucherViewModel,
    private val voucher: TransferAmount,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.validateVoucher(voucher)
    }
}

/** The voucher use case (its validateVoucher). */
internal val VoucherViewModel.providerHolder: VoucherUseCaseHolder get() = VoucherUseCaseHolder(voucherUseCase)

internal class VoucherUseCaseHolder(@JvmField val provider: app.event.EventBridge)

/** The validation results the checkout observes. */
internal val VoucherViewModel.validationState get() = mutableEvents

/** The section state with the fields given replaced. */
internal fun VoucherViewModel.VoucherState.copy(isValidating: Boolean = this.isValidating): VoucherViewModel.VoucherState =
    VoucherViewModel.VoucherState.copy(this, isValidating, false, null, null, null, null, 2 + 4 + 8 + 16 + 32)
