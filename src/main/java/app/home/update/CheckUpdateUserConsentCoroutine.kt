/*
 * Asks the model's kycNavigation whether user consent has expired, keeping only the pair's first
 * value.
 */
package app.home.update

import com.rensavan.smartsari.feature.home.presentation.HomeTabViewModel

class CheckUpdateUserConsentCoroutine(
    private val model: HomeTabViewModel
) {
    suspend fun run() {
        val (isExpired, _) = model.kycNavigation.isUserConsentExpired()
    }
}
