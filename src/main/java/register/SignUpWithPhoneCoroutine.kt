/*
 * Signs the user up by phone with values saved in the view model's state plus an optional referral
 * code, then reports the outcome. On success it logs a tracking event, stores the phone number and
 * posts progress 0. A referral-code error posts progress 6, and any other error logs a failed
 * event and posts an error snackbar.
 */
package register

import app.account.usecase.SignupWithPhoneCoroutine
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.account.dto.request.SignupRequest
import com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel
import com.rensavan.smartsari.feature.account.tracker.MitraphLoginRegisterClick
import snackbar.SnackbarMessage
import app.ui.component.AppContextHolder

internal suspend fun RegisterViewModel.signUpWithPhone(
    referralCode: String?
) {
    // Missing saved values fall back to an empty string and 0, so the request is still sent.
    val phone: String = state.savedStateHandle.get<String>("phoneNumber") ?: ""
    val bTypeName: String = state.fullNameField()?.value ?: ""
    val bTypeId: Int = state.savedStateHandle.get<Int>("businessTypeId") ?: 0

    val request = SignupRequest(
        phone,
        bTypeName,
        bTypeId,
        true,
        referralCode
    )

    val (success, failure) = SignupWithPhoneCoroutine(ownerAndDependency, request)()

    // appBridge is dismissed as soon as the call returns, whatever the outcome.
    appBridge.dismiss()

    if (success != null) {
        eventSender.send(
            MitraphLoginRegisterClick(
                screenRoute.getName(),
                sessionPref.sessionId,
                getScreenName().orEmpty(),
                sessionPref.getUserId().toString(),
                "btn_sign_up",
                "success",
                screenRoute.getUrl(),
                getReferrerUrl(),
                screenSource
            )
        )
        accountPref.phoneNumber = phone
        progress.postValue(0)
    }

    // A referral failure is recognised only by exact match with the localized message text, and it
    // sends no failure event.
    failure?.let { errMessage ->
        if (errMessage == AppContextHolder.getContext().getString(R.string.api_referral_code_invalid_error)) {
            progress.postValue(6)
        } else {
            eventSender.send(
                MitraphLoginRegisterClick(
                    screenRoute.getName(),
                    sessionPref.sessionId,
                    getScreenName().orEmpty(),
                    sessionPref.getUserId().toString(),
                    "btn_sign_up",
                    "fail",
                    screenRoute.getUrl(),
                    getReferrerUrl(),
                    screenSource
                )
            )
            errors.postValue(SnackbarMessage.Tone.ERROR to errMessage)
        }
    }
}
