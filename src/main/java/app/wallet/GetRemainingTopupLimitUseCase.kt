/*
 * Computes the remaining top-up allowance: the configured unverified limit minus the summed
 * add_balance amounts from one filtered balance-history page.
 */
package app.wallet

import app.voucher.remote.VoucherRemoteSource
import com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigData
import java.math.BigDecimal

class GetRemainingTopupLimitUseCase(
    private val repository: VoucherRemoteSource,
    private val walletConfig: WalletConfigData
) {
    suspend fun getRemainingTopupLimit(): Pair<BigDecimal, String?> {
        // Only one page of up to 50 entries is read, since the cursor is null.
        val (balanceHistory, fetchErrorMessage) = repository.getBalanceHistory(
            50, null, null,
            listOf("success", "pending"),
            listOf("Galnoren Deposit")
        )

        // On a non-blank error, the result is zero plus that message.
        if (!fetchErrorMessage.isNullOrBlank()) {
            return BigDecimal.ZERO to fetchErrorMessage
        }

        val topUpHistories = balanceHistory.items
        var monthTotal = BigDecimal.valueOf(0)
        topUpHistories.forEach {
            // Only add_balance entries count, and unparsable amounts add zero; for example "100",
            // "abc" and a non-add entry total 100.
            val amount = if (it.type == "add_balance") {
                it.amount.toBigDecimalOrNull() ?: BigDecimal.valueOf(0)
            } else {
                BigDecimal.valueOf(0)
            }
            monthTotal = monthTotal.add(amount)
        }
        // The result can be negative: a limit of 500 minus a total of 600 gives -100.
        return walletConfig.topupConfig.unverifiedTopupLimitAmount.subtract(monthTotal) to null
    }
}
