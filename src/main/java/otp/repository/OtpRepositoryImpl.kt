/*
 * Requests an OTP for a phone number in the given mode. It returns the OTP id with null, or null
 * with the failure message.
 */
package otp.repository

import app.bridge.AppBridge
import auth2.AuthApi
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import phone.PhoneNumber

class OtpRepositoryImpl(
    apiProvider: () -> AuthApi
) : AppBridge {

    private val api by lazy(apiProvider)

    override suspend fun submitRequest(
        phoneNumber: String,
        mode: String
    ): Pair<Long?, String?> {
        val apiService = api
        val response = apiService.sendOtp(
            mode,
            PhoneNumber(
                phoneNumber
            )
        )

        return if (response is NetworkResponse.Success) {
            // The id can be null even on success when the body has no data.
            val id = response.value.data?.id
            id to null
        } else {
            null to response.message
        }
    }

}
