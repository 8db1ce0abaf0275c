package app.user.usecase

import app.ui.cards.CardActionsView

import com.rensavan.smartsari.lib.user.remote_config.UserConfigData

class CheckUpdateUserConsentUseCase (
    private val repository: CardActionsView,
    private val userConfig: UserConfigData
) {
    // Consent must be renewed when the stored consent date is older than the configured one.
    suspend fun isUserConsentExpired(): Pair<Boolean, String?> {
        val (profile, error) = repository.fetchSummary()
        val latestConsentDate = userConfig.userConsentConfig.lastUpdatedConsentDate


        // A fetch error yields not expired with the error text, so failures never force renewal.
        return if (error != null) {
            Pair(false, error)
        } else {
            // A null profile date counts as not expired.
            if (profile?.before(latestConsentDate) == true){
                Pair(true, null)
            }else{
                Pair(false, null)
            }
        }
    }
}
