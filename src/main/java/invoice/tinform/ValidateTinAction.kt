package invoice.tinform

import android.content.Context
import balance.AmountState
import app.tin.TinFlowAction
import app.tracking.route.ScreenRoutes
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel
import app.bridge.AppBridge
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal suspend fun TinFormViewModel.runTinValidation(
    context: Context,
    isSubmitClicked: Boolean,
    focused: Boolean
) {
    val state = state
    val tin = state.tinState?.value.orEmpty()
    val (isValid, message) = formatter.validate(context, tin)
    state.stateVersion = 1

    // The field message shows only while valid and focused; an invalid result's message goes to
    // submitMessage.
    val fieldMessage = when (isValid && focused) {
        true -> message
        else -> null
    }

    val tinAmount = AmountState(
        value = tin,
        helpText = fieldMessage,
        error = message.takeIf { !isValid },
        isFocused = focused,
        isValid = isValid
    )
    state.savedStateHandle.set("tin", tinAmount)
    setState(state)


    // tinLengthEvent resets only on a valid submit; every other call is tracked as a failed
    // submit.
    val isSuccessSubmit = isValid && isSubmitClicked
    if (isSuccessSubmit) {
        tinLengthEvent.value = 0
    }
    val tinAction = when {
        isSuccessSubmit -> TinFlowAction.SubmitTinAction("success")
        else -> TinFlowAction.SubmitTinAction("fail")
    }
    trackTinClick(
        clickSource = tinAction,
        name = ScreenRoutes.tinSubmissionDialog.name
    )
}

/**
 * Runs the TIN validation for a view model on the given dispatcher (the view model's validateTin
 * starts it, with the field's focus first and the submit flag second: updateTinField passes its
 * focus alone, the submit click true for both).
 */
internal class ValidateTinAction(
    private val context: Context,
    private val dataSource: AppBridge,
    private val dispatcher: CoroutineContext
) {
    suspend fun invoke(viewModel: TinFormViewModel, focused: Boolean, isSubmitClicked: Boolean) =
        withContext(dispatcher) { viewModel.runTinValidation(context, isSubmitClicked, focused) }
}
