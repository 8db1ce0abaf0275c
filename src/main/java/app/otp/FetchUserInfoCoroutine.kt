package app.otp

import com.rensavan.smartsari.feature.account.presentation.otp.InputOtpViewModel
import snackbar.SnackbarMessage

internal suspend fun InputOtpViewModel.fetchUserInfo() {
    loadingDialog.show()
    val result = userRepository.fetchUserInfo()
    loadingDialog.dismiss()
    // Error and user are checked separately, so a result carrying both posts the message and
    // advances.
    result.second?.also {
        messageState.value = SnackbarMessage.Tone.ERROR to it
    }
    result.first?.also {
        // 2 when the user has no status yet, 1 otherwise
        nextStepState.value = if (it.status.isNullOrBlank()) 2
        else 1
    }
}
