package register

import com.rensavan.smartsari.feature.account.presentation.register.BusinessTypeViewModel
import snackbar.SnackbarMessage

suspend fun BusinessTypeViewModel.loadBusinessTypes() {
    val (success, error) = repository.getBusinessTypes()
    // State is replaced before the error check, so a failed load still overwrites businessTypes.
    setState((state as BusinessTypeViewModel.ViewState).copy(businessTypes = success))
    error?.let { errors.value = SnackbarMessage.Tone.ERROR to it }
}
