/*
 * Fetches the user's business info through the view model's printer manager and publishes its
 * name, null when no business model returns. An error text in the pair's second slot is also
 * published as an error snackbar; RefreshPreviewContinuation just runs this fetch.
 */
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
        // A null second element means no error, so the method stops here with only the name set.
        val errorMessage = result.second ?: return
        model.mutableShareResult.value = SnackbarMessage.Tone.ERROR to errorMessage
    }
}

/** The work a newly drawn receipt starts: the business name shown on it is fetched again. */
class RefreshPreviewContinuation(
    private val model: ReceiptPreviewViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = BusinessNameFetchTask(model).execute()
}
