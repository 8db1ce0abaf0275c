/*
 * Fetches business types through the use case and pushes them into the view model's state.
 */
package register

import app.account.usecase.GetBusinessTypeCoroutine
import com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeViewModel
import snackbar.SnackbarMessage

suspend fun BusinessTypeViewModel.loadBusinessTypes() {
    val (success, error) = GetBusinessTypeCoroutine(repository)()
    // State is replaced before any error is reported, whatever the outcome.
    setState(BusinessTypeViewModel.ViewState(success))
    error?.let { errors.value = SnackbarMessage.Tone.ERROR to it }
}
