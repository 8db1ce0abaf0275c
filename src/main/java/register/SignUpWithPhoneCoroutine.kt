package register

import api.Api
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.account.dto.request.SignupRequest
import com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel
import com.rensavan.smartsari.feature.account.tracker.MitraphLoginRegisterClick
import snackbar.SnackbarMessage
import tracking.PageTracking

suspend fun RegisterViewModel.signUpWithPhone(
    referralCode: String?
) {
    // Missing saved values fall back to an empty phone and business type id 0, and the request is
    // still sent.
    val phone: String = savedState.values["phoneNumber"] as String? ?: ""
    val bTypeName: String = businessTypeStore.getSelected()?.getName() ?: ""
    val bTypeId: Int = savedState.values["businessTypeId"] as Int? ?: 0

    val request = SignupRequest(
        phone,
        bTypeName,
        bTypeId,
        true,
        referralCode
    )

    val (success, failure) = accountRepository.signUp(request)

    // The loading dialog is dismissed on every outcome, before any action or error is posted.
    loadingDialog.dismiss()

    if (success != null) {
        tracker.addEvent(
            MitraphLoginRegisterClick(
                origin.getScreen(),
                siteSettings.currentSite,
                businessId.orEmpty(),
                siteSettings.getSelectedLanguage(),
                "btn_sign_up",
                "success",
                PageTracking.getPage(this),
                screenName,
                referrerSource
            )
        )
        loginHandler.onSignUpSuccess()
        // Posting 0 makes the fragment open home.
        actions.value = 0
    }

    failure?.let { errMessage ->
        if (errMessage == Api.context.getString(R.string.api_referral_code_invalid_error)) {
            actions.value = 6
        } else {
            tracker.addEvent(
                MitraphLoginRegisterClick(
                    origin.getScreen(),
                    siteSettings.currentSite,
                    businessId.orEmpty(),
                    siteSettings.getSelectedLanguage(),
                    "btn_sign_up",
                    "fail",
                    PageTracking.getPage(this),
                    screenName,
                    referrerSource
                )
            )
            errors.value = SnackbarMessage.Tone.ERROR to "error"
        }
    }
}
