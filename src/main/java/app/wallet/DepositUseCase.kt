package app.wallet

import app.voucher.remote.VoucherRemoteSource

/**
 * Creates a top-up deposit; its call is the deposit extension in DepositContinuation.kt.
 */
class DepositUseCase(val repository: VoucherRemoteSource)
