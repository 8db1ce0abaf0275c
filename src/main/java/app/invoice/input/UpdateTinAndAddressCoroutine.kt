/*
 * Validates the TIN and address fields on submit. If either field fails, it writes the field
 * errors into the view model state and stops. Otherwise it resets sourceRepository and launches
 * updateTinAndAddress in viewModelScope without waiting for it.
 */
package app.invoice.input

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel
import kotlinx.coroutines.launch
import balance.AmountState

suspend fun clickButton(fragment: Fragment, vm: InvoiceInputViewModel) {

    val context = fragment.requireContext()
    val (status: Boolean, messages: String?) = vm.tinValidator.validate(
        context,
        vm.state.tinField?.value ?: ""
    )

    // Both validators always run, so one pass can flag both fields at once.
    val (status2: Boolean, messages2: String?) = vm.addressValidator.validate(
        context,
        vm.state.addressField?.value ?: ""
    )

    if (!(status && status2)) {
        // A missing field starts from a default AmountState so that copy can attach the error.
        val tinState = vm.state.tinField ?: AmountState()
        val addressState = vm.state.addressField ?: AmountState()

        // Status code used when validation fails
        vm.state.status = 3
        // A field that passed gets a null error, which clears any earlier message.
        vm.state.tinField = tinState.copy(error = if (!status) messages else null)
        vm.state.addressField = addressState.copy(error = if (!status2) messages2 else null)
        vm.setState(vm.state)

        return
    }

    val context2 = fragment.requireContext()

    val navController = fragment.findNavController()

    vm.sourceRepository.reset()

    // This launch is not awaited, so clickButton returns before the update has finished.
    vm.viewModelScope.launch(vm.mainDispatcher) {
        updateTinAndAddress(vm, context2, fragment)
    }
}
