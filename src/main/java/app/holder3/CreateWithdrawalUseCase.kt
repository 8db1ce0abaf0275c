/*
 * Turns the outcome of a wallet withdrawal request into a pair: the created withdrawal and a
 * classified error. The invoke method passes every argument straight to the wallet service. It
 * then sorts any error message into a numbered kind and leaves the error null when there is none.
 */
package app.holder3

import androidx.lifecycle.o_2
import app.network.ApiProvider
import app.withdrawal.IdLabel
import app.withdrawal.WithdrawalItem as Withdrawal
import com.rensavan.smartsari.R
import java.math.BigDecimal

class CreateWithdrawalUseCase(val walletService: o_2) {

    suspend operator fun invoke(
        provider: String,
        bankAccountId: Long,
        bankAccountName: String,
        bankAccountNumber: Long,
        setName: String,
        refAmount: BigDecimal,
        refNumber: String,
        externalRefId: BigDecimal
    ): Pair<Withdrawal?, IdLabel?> {
        // The service yields data and an error message together; the data is returned as is,
        // whichever way the error is classified.
        val (withdrawalData, error) = walletService.createWithdrawal(provider, bankAccountId, bankAccountName, bankAccountNumber, setName, refAmount, refNumber, externalRefId)

        var withdrawalError: IdLabel? = null
        if (error != null) {
            // Matching uses the exact, case-sensitive text, so a reworded server message falls
            // into kind 2.
            val isOTPError = error in listOf(
                "OTP code does not match the record, please try again",
                "OTP scope does not match the record",
                "OTP attempts limit reached, please request another OTP",
                "Too many OTPs requested, please try again later",
                "OTP verification required",
                "OTP does not exist",
                "OTP record is already verified"
            )

            // This reads the localized string through ApiProvider.context, which must already be
            // assigned.
            val isTokenExpire = error == ApiProvider.context.getString(R.string.api_connection_error)
            // Error kinds: 0 connection error, 1 OTP error, 2 any other error
            withdrawalError = when {
                // The connection check is tested first, so it takes priority over the OTP list.
                isTokenExpire -> IdLabel(0, error)
                isOTPError -> IdLabel(1, error)
                else -> IdLabel(2, error)
            }
        }

        return withdrawalData to withdrawalError
    }
}
