package auth

import api.AuthApi
import app.event.EventBridge
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import com.rensavan.smartsari.lib.auth.dto.request.UserOtp
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse

/**
 * Implementation of [AuthenticationRepository] backed by a lazily created [AuthApi].
 */
class AuthenticationRepositoryImpl(
    provider: () -> AuthApi,
) : EventBridge {

    /**
     * The provider runs only on the first use of repository, and its result is reused after that.
     */
    private val repository: AuthApi by lazy(provider)

    /**
     * Returns the token on success, otherwise the error message of the failed response.
     */
    override suspend fun requestToken(
        phone: String,
        otpCode: Long,
        reference: String,
    ): Pair<TokenResponse?, String?> {
        val response = repository.login(
            "phone_otp",
            UserOtp(phone, otpCode, reference),
        )
        // Only the success branch reads the body. Any other response gives a null token and the
        // response's error message.
        return if (response is NetworkResponse.Success) {
            Pair(response.body.data, null)
        } else {
            Pair(null, response.errorMessage)
        }
    }
}
