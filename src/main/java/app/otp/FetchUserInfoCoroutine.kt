/*
 * Fetches user info between analytics show and dismiss calls. It posts any error as an error
 * snackbar, and posts a progress step based on the user's status when a user is returned.
 */
package app.otp

import com.rensavan.smartsari.feature.account.presentation.otp.InputOtpViewModel
import app.wallet.show
import snackbar.SnackbarMessage

internal suspend fun InputOtpViewModel.fetchUserInfo() {
    analytics.show()
    val result = userRepository.fetchUserInfo()
    analytics.dismiss()
    result.second?.also {
        errors.postValue(SnackbarMessage.Tone.ERROR to it)
    }
    result.first?.also {
        // 2 when the user has no status yet, 1 otherwise
        progress.postValue(if (it.status.isNullOrBlank()) 2
        else 1)
    }
}
