/*
 * Reads a user's KYC state and the KYC webview link through a lazily built KycApi. Each method
 * returns a pair: on success the value paired with null, otherwise null paired with the response's
 * message. getKycStatusBuka2 turns the API's identity status names into short lowercase values
 * before wrapping them in PaymentStatus.
 */
package app.repository

import app.payment.PaymentStatus
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import remote.KycApi

class KycRepositoryImpl(
    apiProvider: () -> KycApi
) : KycRepository {

    /**
     * apiProvider is not called when the repository is built, only on first access, and the same
     * KycApi instance is reused after that.
     */
    private val api by lazy(apiProvider)

    override suspend fun getKycStatusBuka2(): Pair<PaymentStatus?, String?> {
        val result = getApi().getKycStatusBuka2()
        return if (result is NetworkResponse.Success) {
            // A null or unlisted identity status becomes an empty string, not null, so a success
            // always carries a PaymentStatus. For example, "IDENTITY_STATUS_VERIFIED" becomes
            // "verified".
            var status: String?

            // Map the identity status returned by the API to the local status value
            when (result.data.identityStatus?.status) {
                "IDENTITY_STATUS_NEED_MANUAL_ACTION" -> {
                    status = "need_manual_action"
                }
                "IDENTITY_STATUS_REJECTED" -> {
                    status = "rejected"
                }
                "IDENTITY_STATUS_IN_PROGRESS" -> {
                    status = "in_progress"
                }
                "IDENTITY_STATUS_SUBMITTED" -> {
                    status = "submitted"
                }
                "IDENTITY_STATUS_VERIFIED" -> {
                    status = "verified"
                }
                else -> {
                    status = ""
                }
            }

            // The second argument, which getKycStatus fills with verifiedAt, is left null here.
            PaymentStatus(
                status,
                null
            ) to null
        } else {
            null to result.message
        }
    }

    override suspend fun getKycStatus(): Pair<PaymentStatus?, String?> {
        val result = getApi().getKycStatus()
        return if (result is NetworkResponse.Success) {
            // A success whose body has no data yields null paired with null, which differs from
            // the failure case because no message is returned.
            result.data.data?.let {
                PaymentStatus(
                    it.status,
                    it.verifiedAt
                )
            } to null
        } else {
            null to result.message
        }
    }

    override suspend fun getKycWebviewUrl(): Pair<String?, String?> {
        val result = getApi().initializeKyc()
        return if (result is NetworkResponse.Success) {
            // As above, a success with no data gives null paired with null.
            result.data.data?.redirectUrl to null
        } else {
            null to result.message
        }
    }

    @JvmName("apiOf")
    private fun getApi() = api
}
