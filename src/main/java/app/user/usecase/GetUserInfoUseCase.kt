/*
 * Loads user details on the IO dispatcher and copies them into account preferences when present,
 * returning the repository pair unchanged.
 */
package app.user.usecase

import app.ui.cards.CardActionsView

import model.BusinessModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import preferencesfactory.AccountPreferences

class GetUserInfoUseCase(
    private val repository: CardActionsView,
    private val userConfigStore: AccountPreferences
) {

    suspend fun fetchUserInfo(): Pair<BusinessModel?, String?> {
        return withContext(Dispatchers.IO) {
            val result = repository.fetchDetails()
            // A null first element skips all writes, so stored preferences keep their old values.
            result.first?.run {
                userConfigStore.apply {
                    // Inside apply, this is the preferences store, so the labels read the fetched
                    // model instead.
                    userId = this@run.id.toString()
                    phoneNumber = this@run.phone ?: ""
                    userName = this@run.name.orEmpty()
                    updateAvatar(this@run.avatarUrl ?: "")
                    email = this@run.email ?: ""
                }
            }
            result
        }
    }
}
