/*
 * Saves the user's TIN through the repository, then either posts an error or stores the TIN
 * locally and routes home, tracking the outcome either way. The data source's dialog is dismissed
 * before the result is examined, so it closes on both paths. UpdateTinAction wraps updateTin as a
 * suspend lambda taking a CoroutineScope, so a launcher can start it directly; the scope itself is
 * not used.
 */
package invoice.tinform

import android.content.Context
import androidx.fragment.app.Fragment
import app.common.JsonFormats
import app.tin.TinAvailabilityRequest
import app.tin.TinFlowAction
import app.tracking.route.ScreenRoutes
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel
import com.rensavan.smartsari.lib.user.dto.request.UpdateUserInfoRequest
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import snackbar.SnackbarMessage.Tone

internal suspend fun TinFormViewModel.updateTin(
    request: UpdateUserInfoRequest,
    isDummyTin: Boolean,
    context: Context,
    fragment: Fragment
) {
    val updateResponse = tinRepository.updateUserInfo(request)
    dataSource.dismiss()

    // A dummy TIN is tracked as availability 0 and a real one as 1; the request is serialized to
    // JSON and sent as the tracking path.
    val requestModel = when (isDummyTin) {
        true -> {
            TinAvailabilityRequest(0)
        }
        else -> TinAvailabilityRequest(1)
    }
    val type = object : TypeToken<TinAvailabilityRequest>() {}.type
    val requestData = JsonFormats.patternGson.toJson(requestModel, type)
    val state = state

    // A false first element of the response counts as failure: an error message is posted, failure
    // is tracked, and no TIN is saved.
    when (updateResponse.first) {
        false -> {
            errors.value = Pair(Tone.ERROR, context.getString(R.string.invoice_fail_update_tin))
            trackTinClick(
                clickSource = TinFlowAction.ContinueTinAction("fail"),
                name = ScreenRoutes.homepageLogin.name,
                path = requestData
            )
            return
        }
        else -> Unit
    }
    // For a dummy TIN a fixed placeholder string is stored instead of the typed field value, which
    // becomes empty if the field state is absent.
    val tin = if (isDummyTin) {
        context.getString(R.string.invoice_dummy_tin_placeholder)
    } else {
        state.tinState?.value.orEmpty()
    }
    accountPref.tin = tin
    // Navigation runs on the view model's background dispatcher, and success is tracked only after
    // it returns.
    withContext(backgroundDispatcher) {
        fragment.openHomeScreen(this@updateTin)
    }
    trackTinClick(
        clickSource = TinFlowAction.ContinueTinAction("success"),
        name = ScreenRoutes.homepageLogin.name,
        path = requestData
    )
}

/** The work the confirmed TIN dialog starts: the TIN (or the dummy-TIN flag) is saved. */
class UpdateTinAction(
    private val model: TinFormViewModel,
    private val request: UpdateUserInfoRequest,
    private val isDummyTin: Boolean,
    private val context: Context,
    private val fragment: Fragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.updateTin(request, isDummyTin, context, fragment)
}
