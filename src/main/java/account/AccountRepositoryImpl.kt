/*
 * Wraps two lazily created APIs and turns each NetworkResponse into a pair of value and error
 * message. A success gives the mapped value with a null message. Any other response gives an empty
 * or null value with the response's message, so callers check the second element rather than
 * catching.
 */
package account

import account.api.BusinessTypeApi
import account.api.SignupApi
import androidx.lifecycle.o_2
import app.help.model.BusinessType
import com.rensavan.smartsari.feature.account.dto.request.SignupRequest
import com.rensavan.smartsari.feature.account.dto.response.SignupResponse
import com.rensavan.smartsari.lib.api.dto.NetworkResponse

/**
 * Repository for business types and phone signup.
 *
 * @param businessServiceProvider Provides the API for business types.
 * @param authServiceProvider Provides the API for signup.
 */
class AccountRepositoryImpl(
    businessServiceProvider: () -> BusinessTypeApi,
    authServiceProvider: () -> SignupApi,
) : o_2 {

    /**
     * Each provider runs on first access only, so neither API is built until a method needs it;
     * lazy's default mode synchronizes that first call.
     */
    private val businessService: BusinessTypeApi by lazy(businessServiceProvider)
    private val authService: SignupApi by lazy(authServiceProvider)

    /**
     * A null data list yields an empty list with a null message, which looks the same as a
     * successful empty result.
     */
    override suspend fun d0(): Pair<List<BusinessType>, String?> =
        when (val response = businessService.getBusinessTypes()) {
            is NetworkResponse.Success ->
                (response.value.data?.map {
                    // Null fields are replaced rather than rejected: id becomes 0 and name,
                    // description and category become empty strings.
                    BusinessType(
                        it.id ?: 0,
                        it.name ?: "",
                        it.description ?: "",
                        it.category ?: ""
                    )
                } ?: emptyList()) to null
            else ->
                emptyList<BusinessType>() to response.message
        }

    /**
     * The signup method string is fixed to "phone_otp". On success the data itself may be null, so
     * both elements of the pair can be null.
     */
    override suspend fun m2(request: SignupRequest): Pair<SignupResponse?, String?> =
        when (val response = authService.signUp("phone_otp", request)) {
            is NetworkResponse.Success -> response.value.data to null
            else -> null to response.message
        }
}
