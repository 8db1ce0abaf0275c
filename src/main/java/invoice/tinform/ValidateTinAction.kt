package invoice.tinform

import android.content.Context
import app.field.AmountState
import app.tin.TinFlowAction
import app.tracking.route.ScreenRoutes
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel

internal suspend fun TinFormViewModel.validateTin(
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
        attemptMessage = fieldMessage,
        submitMessage = message.takeIf { !isValid },
        focusable = focused,
        valid = isValid
    )
    state.savedState.set("tin", tinAmount)
    updateState(state)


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
        action = tinAction,
        screenName = ScreenRoutes.tinSubmissionDialog.path()
    )
}
