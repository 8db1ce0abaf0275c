package app.repository

import androidx.lifecycle.o_2
import app.payment.PaymentStatus

/**
 * The KYC repository: the status from the identity service (read when a fresh load is forced),
 * the status of the account, and the web URL that starts the KYC flow. Injected as the merged
 * repository type o_2, whose S, T and n5 are these three.
 */
interface KycRepository : o_2 {
    suspend fun getKycStatusBuka2(): Pair<PaymentStatus?, String?>

    suspend fun getKycStatus(): Pair<PaymentStatus?, String?>

    suspend fun getKycWebviewUrl(): Pair<String?, String?>

    override suspend fun S(): Pair<PaymentStatus?, String?> = getKycStatusBuka2()

    override suspend fun T(): Pair<PaymentStatus?, String?> = getKycStatus()

    override suspend fun n5(): Pair<String?, String?> = getKycWebviewUrl()
}
