package receipt.preview

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel
import snackbar.SnackbarMessage

class BusinessNameFetchTask(
    private val model: ReceiptPreviewViewModel,
) {

    suspend fun execute() {
        val result = model.printerManager.fetchUserInfo()
        val businessModel = result.first
        model.mutableBusinessName.value = businessModel?.name
        // A null second value means success, so no snackbar is shown. The business name is set
        // either way.
        val errorMessage = result.second ?: return
        model.mutableShareResult.value = SnackbarMessage.Tone.ERROR to errorMessage
    }
}
