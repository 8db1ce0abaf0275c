package lib.user.repository

import api.UserApi
import app.ui.cards.CardActionsView
import model.BusinessModel
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import com.rensavan.smartsari.lib.user.dto.request.UpdateUserInfoRequest
import com.rensavan.smartsari.lib.user.dto.response.UserConsentResponse
import com.rensavan.smartsari.lib.user.dto.response.UserInfoResponse
import java.util.Date

internal class UserRepositoryImpl(apiProvider: () -> UserApi) : CardActionsView {

    /**
     * The API is created on first use and then reused.
     */
    private val apiLazy = lazy(apiProvider)

    private val userApi: UserApi
        get() = apiLazy.value

    /**
     * Success gives true with no message; anything else gives false with its error message.
     */
    override suspend fun updateUserInfo(
        request: UpdateUserInfoRequest,
    ): Pair<Boolean, String?> = when (val response = userApi.updateUserInfo(request)) {
        is NetworkResponse.Success -> true to null
        else -> false to response.errorMessage
    }

    override suspend fun fetchSummary(): Pair<Date?, String?> =
        when (val response = userApi.getUserConsent()) {
            is NetworkResponse.Success -> response.value.data?.lastConsentDate to null
            else -> null to response.errorMessage
        }

    override suspend fun fetchDetails(): Pair<BusinessModel?, String?> =
        when (val response = userApi.getUserInfo()) {
            is NetworkResponse.Success -> response.value.data?.run {
                // Missing id becomes 0 and missing text fields become empty; name, email and
                // avatarUrl pass through.
                BusinessModel(
                    id = id ?: 0L,
                    name = name,
                    email = email,
                    phone = phone.orEmpty(),
                    avatarUrl = avatarUrl,
                    username = username.orEmpty(),
                    referralCode = referralCode.orEmpty(),
                    address = address.orEmpty()
                )
            } to null

            else -> null to response.errorMessage
        }
}
