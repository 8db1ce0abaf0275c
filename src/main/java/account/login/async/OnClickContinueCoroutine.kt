/*
 * Validates the entered phone on a continue click, writes any error message into the saved state,
 * republishes the state, and sends a click analytics event marked success or fail.
 * OnClickContinueCoroutine wraps the extension as a suspend function of a CoroutineScope, so a
 * launcher can run it; it ignores both the scope and the completion argument.
 */
package account.login.async

import android.content.Context
import app.tracking.route.ScreenReferrerHost
import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel
import com.rensavan.smartsari.feature.account.tracker.MitraphLoginRegisterClick

/**
 * Suspending function for AccountRouterViewModel.onClickContinue
 */
internal suspend fun AccountRouterViewModel.onClickContinue(context : Context) {
    val phone = state.getPhone()
    // validate returns a pair: first says whether the phone passes, and second is the message
    // stored when it does not.
    val validation = trackerFactory.validate(context, phone)
    // A passing phone stores null, which clears any earlier value under the "error" key.
    val message = if (validation.first) null else validation.second
    state.savedStateHandle.set("error", message)
    // The handle is written before setState, so the state published here already carries the new
    // error value.
    setState(state)

    if (validation.first) {
        // A null phoneNumber is sent as an empty string.
        analyticsTracker.send(MitraphLoginRegisterClick(deviceInfo.getName(),
            sessionPref.getDeviceId(), this@onClickContinue.phoneNumber ?: "",
            sessionPref.getUi(), "btn_continue", "success",
            getReferrerScreen(), pendingTarget, appVersion))
        // Progress is set to 1 only on success; a failed validation leaves it unchanged.
        progress.setValue(1)
    } else {
        analyticsTracker.send(MitraphLoginRegisterClick(deviceInfo.getName(),
            sessionPref.getDeviceId(), this@onClickContinue.phoneNumber ?: "",
            sessionPref.getUi(), "btn_continue", "fail",
            getReferrerScreen(), pendingTarget, appVersion))
    }
}

/** The continue click's step, as ContinueClickListener launches it in the view model's scope. */
class OnClickContinueCoroutine(
    private val viewModel: AccountRouterViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.onClickContinue(context)
}
