/*
 * Sends a user info update to the repository and, only on success, copies the new avatar and email
 * into account preferences.
 */
package app.user.usecase

import app.ui.cards.CardActionsView

import com.rensavan.smartsari.lib.user.dto.request.UpdateUserInfoRequest

import preferencesfactory.AccountPreferences

class UpdateUserInfoUseCase(
    private val repository: CardActionsView,
    private val userConfigStore: AccountPreferences
) {
    suspend fun updateUserInfo(request: UpdateUserInfoRequest): Pair<Boolean, String?> {
        return repository.updateUserInfo(request).apply {
            if (first) {
                // Null or empty fields are skipped, so this call never clears a stored avatar or
                // email.
                if (request.avatar?.isNotEmpty() == true) {
                    userConfigStore.updateAvatar(request.avatar!!)
                }
                if (request.email?.isNotEmpty() == true) {
                    userConfigStore.email = request.email!!
                }
            }
        }
    }
}
