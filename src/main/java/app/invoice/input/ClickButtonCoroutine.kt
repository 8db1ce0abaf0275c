/*
 * Sends the entered TIN and address as a user-info update, then clears the draft on success or
 * posts an error snackbar on failure. ClickButtonCoroutine wraps clickButton as a suspend function
 * of a CoroutineScope so a launcher can start the submit flow, and clickButton in turn launches
 * updateTinAndAddress once validation passes.
 */
package app.invoice.input

import android.content.Context
import androidx.fragment.app.Fragment
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel
import com.rensavan.smartsari.lib.user.dto.request.UpdateUserInfoRequest
import kotlinx.coroutines.withContext
import snackbar.SnackbarMessage

suspend fun updateTinAndAddress(
    vm: InvoiceInputViewModel,
    context: Context,
    fragment: Fragment,
) {
    // A missing field becomes an empty string, so the request never gets a null TIN or address.
    val tin: String = vm.state.tinField?.value ?: ""
    val address: String = vm.state.addressField?.value ?: ""

    val (isSuccess, _) = vm.invoiceRepository.updateUserInfo(
        UpdateUserInfoRequest(
            null, tin,
            address, null, 9
        )
    )

    // Runs before the result is checked, so it happens on both success and failure.
    vm.sourceRepository.dismiss()

    // Comparing to true means a null flag counts as failure, the same as false.
    if (isSuccess == true) {
        // Only the draft clearing switches to defaultDispatcher, and execution returns to the
        // caller's dispatcher afterwards.
        withContext(vm.defaultDispatcher) {
            vm.draftStore.clearDraft(fragment)
        }
    } else {
        val messages = (R.string.invoice_fail_update_tin_address).let { resource ->
            context.getString(resource)
        }
        // The error is published as a pair of tone and message text for the snackbar.
        vm.errors.value = SnackbarMessage.Tone.ERROR to messages
    }
}

/** The submit click's work as the Java click handler launches it: both fields validated, then updateTinAndAddress. */
class ClickButtonCoroutine(
    private val fragment: Fragment,
    private val vm: InvoiceInputViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        clickButton(fragment, vm)
}
