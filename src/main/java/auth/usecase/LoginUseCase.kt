/*
 * Requests a token for the given credentials and claim, saves the token when one comes back, and
 * returns the service's pair unchanged.
 */
package auth.usecase

import app.event.EventBridge
import app.ui.cards.CardActionsView
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse

class LoginUseCase(
    private val authService: EventBridge,
    private val tokenStorage: CardActionsView,
) {

    suspend operator fun invoke(
        username: String,
        password: Long,
        claim: String,
    ): Pair<TokenResponse?, String?> {
        val result = authService.requestToken(
            username = username,
            password = password,
            claim = claim,
        )
        val ret = result.first

        // A null token skips saving, but the second value is still returned to the caller.
        ret?.let { t -> tokenStorage.saveToken(t) }

        return result
    }
}
