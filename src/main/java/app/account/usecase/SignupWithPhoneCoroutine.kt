/*
 * Signs up with the phone request through the owner and, on success, saves the returned access and
 * refresh tokens before handing back the unchanged response pair.
 */
package app.account.usecase

import com.rensavan.smartsari.feature.account.dto.request.SignupRequest
import com.rensavan.smartsari.feature.account.dto.response.SignupResponse
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse

internal class SignupWithPhoneCoroutine(
  private val holder: OwnerAndDependency,
  private val request: SignupRequest,
) {
  suspend operator fun invoke(): Pair<SignupResponse?, String?> {
    val apiResponse = holder.owner.m2(request)
    // Tokens are saved only when a signup body came back; the second value passes through
    // untouched.
    apiResponse.first?.let { signup ->
      holder.dependency.saveToken(
        TokenResponse(
          signup.accessToken,
          signup.refreshToken,
          false,
          signup.userId,
        )
      )
    }
    return apiResponse
  }
}
