/*
 * Verifies a typed one-time code for a phone login and routes the user onward from the result.
 * submitOtp waits for any pending code request and reads the otpId and phone number from the
 * shared state of CommonInputOtpViewModel. It then calls LoginUseCase and, from its result, posts
 * a progress value for sign-up, fetches user info, or writes the error back into the state.
 * restorePhoneNumber must run before args is read, since args is built from the restored number.
 * The rest implements ScreenReferrerHost, storing referrer values and feeding them into the
 * login/register click event.
 */
package com.rensavan.smartsari.feature.account.presentation.otp

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import app.event.EventBridge
import app.holder2.Holder
import app.navigation.actions.ActivityNavigator
import app.navigation.actions.ScreenNavigator
import app.navigation.actions.UrlNavigator
import app.otp.fetchUserInfo
import app.otp.OtpDestination
import app.otp.OtpNavigator
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse
import app.otp2.CommonInputOtpViewModel
import app.wallet.show
import app.tracker.BLTracker
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.user.usecase.GetUserInfoUseCase
import app.verification.model.AnalyticsEvent
import auth.usecase.LoginUseCase
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.account.tracker.MitraphLoginRegisterClick
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preferencesfactory.DralaBexProduct
import snackbar.SnackbarMessage

class InputOtpViewModel @Inject constructor(
  coroutineContext: CoroutineContext,
  private val repository: LoginUseCase,
  val userRepository: GetUserInfoUseCase,
  private val tokenProvider: ScreenNavigator,
  private val formValidator: UrlNavigator,
  private val otpState: EventBridge,
  private val errorMapper: ActivityNavigator,
  @JvmField val tracker: BLTracker.EventSender,
  @JvmField val sessionPref: DralaBexProduct,
  holder: Holder,
  appBridge: AppBridge
) : CommonInputOtpViewModel(coroutineContext, holder, appBridge), ScreenReferrerHost {

  /**
   * The running verification; a new submit cancels it, so only the latest code's result reaches
   * the state.
   */
  private var otpJob: Job? = null
  /**
   * Keeps the constructor's context so the coroutines launched here run on the injected context
   * rather than the scope's default.
   */
  private val dispatcher: CoroutineContext = coroutineContext
  private val version = "v.1"
  @JvmField val loginMethod: String = "phone_otp_login"

  @JvmField val appConfig: ScreenRoute = ScreenRoutes.otpVerification

  /** The screen's arguments (the phone number), set when the number is restored. */
  @JvmField var args: Any? = null

  /** The tokens of the accepted code, for the screen that opens next. */
  @JvmField var otpResult: TokenResponse? = null

  /** Where an accepted code leads: sign-up, home, a pending deep link or verification. */
  @JvmField val registerNavigator = OtpNavigator()
  /**
   * All four navigator fields hold the same OtpNavigator object, so verificationNavigator reaches
   * that same instance through its EventBridge type.
   */
  @JvmField val homeNavigator = registerNavigator
  @JvmField val deeplinkNavigator = registerNavigator
  @JvmField val verificationNavigator: EventBridge = registerNavigator

  override fun getTracker(): BLTracker.EventSender = tracker

  override fun getScreenInfo(): DralaBexProduct = sessionPref

  override fun getScreenRoute(): ScreenRoute = appConfig

  override fun submitOtp(context: Context, otpCode: String) {
    otpJob?.cancel()

    // Each path below that ends the job, whether on a missing otpId or after the login call, calls
    // the matching dismiss.
    analytics.show()

    otpJob = viewModelScope.launch(dispatcher) {

      // Joins requestJob, if one exists, before state.otpId is read, so a code request still in
      // flight finishes first.
      requestJob?.join()
      val otpId = state.otpId
      if (otpId == null) {
        errors.postValue(SnackbarMessage.Tone.ERROR to context.getString(R.string.otp_fail_request_otp))
        analytics.dismiss()
        return@launch
      }

      // The result pair holds the tokens first and an error message second; either may be null.
      val result = repository(state.phoneNumber, otpId, otpCode)

      analytics.dismiss()

      val loginResult = result.first
      // Stored even when null, so a failed attempt clears the tokens of an earlier one.
      otpResult = loginResult
      if (loginResult != null) {
        // Only an explicit true means sign-up; null or false takes the user-info path.
        if (loginResult.requiresSignup == true) {
          progress.postValue(0)
        } else {
          val fetcher: suspend () -> Unit = { fetchUserInfo() }
          withContext(dispatcher) {
            fetcher()
          }
        }
      } else {
        // Clears the typed digits, stores the returned error text and resets event to 0.
        setState(state.copy(otpDigits = null, errorMessage = result.second, event = 0))

        // The snackbar is posted only when no message came back: for second = null the generic
        // failure text shows, while any non-null message is left to errorMessage in the state.
        result.second ?: errors.postValue(
          SnackbarMessage.Tone.ERROR to context.getString(R.string.otp_fail_request_otp)
        )
      }
    }
  }

  override fun restorePhoneNumber(bundle: Bundle?) {
    // The referrer arguments are restored first, then the phone number.
    ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, bundle)
    super<CommonInputOtpViewModel>.restorePhoneNumber(bundle)
    // Must follow the super call, which restores the state.phoneNumber that Args is built from.
    args = OtpDestination.Args(state.phoneNumber)
  }

  @JvmField var screenName: String? = null

  override fun getScreenName(): String? = screenName

  /**
   * Always the fixed version string, which is also sent as the source in the click event.
   */
  override fun getScreenSource(): String? =
    version

  /**
   * Plain storage behind the ScreenReferrerHost referrer getters and setters.
   */
  @JvmField var referrerScreen: String? = null

  @JvmField var referrerUrl: String? = null

  override fun getReferrerScreen(): String? = referrerScreen

  override fun setReferrerScreen(referrerScreen: String?) {
    this.referrerScreen = referrerScreen
  }

  override fun getReferrerUrl(): String? = referrerUrl

  override fun setReferrerUrl(referrerUrl: String?) {
    this.referrerUrl = referrerUrl
  }

  fun trackLoginRegisterClick(event: AnalyticsEvent) {
    // A null screenName is sent as an empty string, while null referrer values are passed through
    // unchanged.
    val clickEvent = MitraphLoginRegisterClick(
      appConfig.name,
      sessionPref.sessionId,
      screenName ?: "",
      sessionPref.getUi(),
      event.eventName,
      event.eventParam,
      referrerUrl,
      referrerScreen,
      getScreenSource()
    )
    tracker.send(clickEvent)
  }
}
