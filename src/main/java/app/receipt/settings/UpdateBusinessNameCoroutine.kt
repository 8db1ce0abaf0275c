/*
 * Saves the trimmed business name through the user-info use case, with the call placed between
 * start and dismiss on settingsRepository. It reports success by setting errorCode to 0 and
 * failure by posting an error snackbar.
 */
package app.receipt.settings

import android.content.Context
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.receipt.presentation.settings.ReceiptSettingsViewModel
import com.rensavan.smartsari.lib.user.dto.request.UpdateUserInfoRequest
import snackbar.SnackbarMessage

suspend fun ReceiptSettingsViewModel.updateBusinessName(context: Context) {
    val inputData = businessName.value?.trim()
    // Null, empty or whitespace-only input such as "  " returns before start is called.
    if (inputData.isNullOrBlank()) return
    settingsRepository.start()
    val request = UpdateUserInfoRequest(inputData, null, null, null, 14)
    val (updated, _) = updateUserInfoUseCase.updateUserInfo(request)
    settingsRepository.dismiss()
    if (updated) {
        errorCode.value = 0
    } else {
        context.getString(R.string.receipt_setting_account_fail_update_business_name).also {
            receiptResult.value = Pair(SnackbarMessage.Tone.ERROR, it)
        }
    }
}
