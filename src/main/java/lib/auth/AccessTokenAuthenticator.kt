/*
 * Implements OkHttp's Authenticator so that a request the server rejected is retried with a fresh
 * bearer token. The token read before taking the lock is compared with the one read inside it. If
 * another thread has already changed it, the request is simply retried with that value. Otherwise
 * the value from getSubtitle is sent to refreshService, the result is stored with applyRefresh,
 * and the request is retried. Returning null tells OkHttp to give up and hand back the failed
 * response.
 */
package lib.auth

import app.ui.cards.CardActionsView
import auth.AuthApi
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import com.rensavan.smartsari.lib.auth.dto.request.RefreshRequest
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AccessTokenAuthenticator(
    private val tokenStorage: CardActionsView,
    private val refreshService: AuthApi,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val usedAccessToken = tokenStorage.getAccountId() ?: return null
        synchronized(this) {
            val currentAccessToken = tokenStorage.getAccountId()
            val authorizationRequired = response.request.header("Authorization") != null
            // A request that was sent without an Authorization header is never retried.
            if (!authorizationRequired) return null
            return if (currentAccessToken != usedAccessToken) {
                withAccessToken(response, currentAccessToken)
            } else {
                val refreshToken = tokenStorage.getSubtitle() ?: return null
                // runBlocking is needed because authenticate is synchronous, and it holds the lock
                // and the OkHttp thread until the refresh finishes.
                val refreshResponse = runBlocking { refreshService.refresh(RefreshRequest(refreshToken)) }
                val refreshData = when (refreshResponse) {
                    is NetworkResponse.Success -> refreshResponse.value.data
                    else -> null
                } ?: return null
                tokenStorage.applyRefresh(refreshData)
                withAccessToken(response, refreshData.accessToken)
            }
        }
    }

    private fun withAccessToken(response: Response, token: String?): Request {
        return response.request
            .newBuilder()
            .apply {
                removeHeader("Authorization")
                header("Authorization", "Bearer $token")
            }.build()
    }
}
