/*
 * Drives the OTP step that confirms a wallet withdrawal and reports it to screen tracking. Call
 * loadArguments first: it restores the phone number and the withdrawal details (destination,
 * account, amount, receiver, fee) from the screen bundle. submitOtp then waits for any pending OTP
 * request and passes the phone number, OTP id, code and those details to CreateWithdrawalUseCase.
 * On success it stores transactionId and emits 0 on event. On failure it clears the digits, sets
 * an error message, and either shows a snackbar or emits 1. The ScreenReferrerHost overrides
 * supply the screen name, version, route, tracker and a JSON referrer built from the restored
 * phone number.
 */
package com.rensavan.smartsari.feature.wallet.presentation.otp

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import com.rensavan.smartsari.R
import com.google.gson.reflect.TypeToken
import app.holder2.Holder
import app.common.JsonFormats
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.otp2.CommonInputOtpViewModel
import analytics2.WalletWithdrawalOtpParams
import androidx.lifecycle.o_2 as PaymentRepository
import auth.UserSession
import preferencesfactory.DralaBexProduct as SessionPref
import snackbar.SnackbarMessage
import app.tracker.BLTracker
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.holder3.CreateWithdrawalUseCase
import java.math.BigDecimal
import analytics2.copy
import app.wallet.show
import kotlin.coroutines.CoroutineContext
import app.navigation.actions.ListNavigator
import app.ui.cards.CardActionsView

/**
 * The coroutineContext is kept as the dispatcher for the submit coroutine. The holder and
 * appBridge go to the shared OTP base class.
 */
class InputOtpViewModel (
  coroutineContext: CoroutineContext,
  private val transferRepository: CreateWithdrawalUseCase,
  @JvmField val paymentRepository: ListNavigator,
  @JvmField val userSession: CardActionsView,
  holder: Holder,
  appBridge: AppBridge,
  private val sessionPref: SessionPref,
  private val viewModelFactory: BLTracker.EventSender
) : CommonInputOtpViewModel(coroutineContext, holder, appBridge),
  ScreenReferrerHost {

  @JvmField val screenName: String = "phone_otp_withdrawal"

  override fun getScreenInfo(): SessionPref =
    sessionPref

  @JvmField val screenVersion: String = "v.1"

  @JvmField val screenRoute: ScreenRoute = ScreenRoutes.walletWithdrawOtp

  override fun getTracker(): BLTracker.EventSender =
    viewModelFactory

  @JvmField var referrerScreen: String? = null

  /**
   * These five fields stay null until restorePhoneNumber runs. In that case submitOtp sends 0L, ""
   * or BigDecimal.ZERO in their place.
   */
  var destinationId: Long? = null
  var accountNumber: String? = null
  var amount: BigDecimal? = null
  var receiverName: String? = null
  var withdrawFee: BigDecimal? = null

  /**
   * getReferrerUrl does not read this field; it serialises source instead.
   */
  @JvmField var referrerUrl: String? = null

  /**
   * Starts empty. restorePhoneNumber copies the restored phone number into it, so the referrer
   * JSON carries that number.
   */
  private var source: WalletWithdrawalOtpParams = WalletWithdrawalOtpParams()

  override fun getReferrerUrl(): String {
    return JsonFormats.gson.toJson(source, object : TypeToken<WalletWithdrawalOtpParams>() {}.type)
  }

  override fun restorePhoneNumber(bundle: Bundle?) {
    super<CommonInputOtpViewModel>.restorePhoneNumber(bundle)
    // Let the referrer host restore its own state from the same bundle
    ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, bundle)
    // phoneNumber is read from state, after the base restore above has run.
    source = source.copy(phoneNumber)
    // requireNotNull throws IllegalArgumentException on a null bundle or a missing string. A
    // missing long reads as 0 and passes. A serialized value that is not a BigDecimal fails the
    // cast.
    destinationId = requireNotNull(bundle?.getLong("keyDestinationId"))
    accountNumber = requireNotNull(bundle?.getString("keyAccountNumber"))
    amount = requireNotNull(bundle?.getSerializable("keyAmount")) as BigDecimal
    receiverName = requireNotNull(bundle?.getString("keyReceieverName"))
    withdrawFee = requireNotNull(bundle?.getSerializable("keyWithdrawFee")) as BigDecimal
  }

  @JvmField var transactionId: Long? = null

  /**
   * Holds the running submit. Each new submit cancels it, so only the latest code is sent.
   */
  private var otpJob: Job? = null

  override fun submitOtp(context: Context, otpCode: String) {
    otpJob?.cancel()
    analytics.show()
    otpJob = viewModelScope.launch(dispatcher) {
      // Wait for a pending OTP request before submitting the code
      requestJob?.join()
      // State is read after the join, so an OTP id set by the finished request is seen.
      val state = state
      if (state.otpId == null) {
        errors.value = Pair(
          SnackbarMessage.Tone.ERROR,
          context.getString(R.string.otp_fail_request_otp)
        )
        analytics.dismiss()
        return@launch
      }
      val phoneNumber = state.phoneNumber
      val otpId = state.otpId ?: return@launch
      // result.first is the success value carrying transactionId. result.second is the error
      // carrying id and label.
      val result = transferRepository.invoke(
        phoneNumber,
        otpId,
        otpCode,
        destinationId ?: 0L,
        accountNumber ?: "",
        amount ?: BigDecimal.ZERO,
        receiverName ?: "",
        withdrawFee ?: BigDecimal.ZERO
      )
      analytics.dismiss()
      if  (result.first != null) {

        // transactionId is stored before 0 is posted, so an observer reacting to 0 can read it.
        transactionId = result.first!!.transactionId
        progress.value = 0

      } else {
        val error = result.second
        // A missing id counts as 2. For example, an error with a null id posts 1 with no snackbar.
        val errorCode = result.second?.id ?: 2
        onNewState(
          this@InputOtpViewModel.state.copy(
            otpDigits = null,
            errorMessage = error?.label,
            event = 0
          )
        )
        // Codes 0 and 1 show the server message, code 2 moves the progress on
        when {
          // A null error is tested first, so error.label is non-null in the branch below. Codes
          // other than 0, 1 or 2 only update the state.
          error == null -> {
            errors.value = Pair(
              SnackbarMessage.Tone.ERROR,
              context.getString(R.string.otp_fail_request_otp)
            )
          }
          errorCode == 0 || errorCode == 1 -> {
            errors.value = Pair(SnackbarMessage.Tone.ERROR, error.label)
          }
          errorCode == 2 -> progress.value = 1
        }
      }
    }
  }

  private val dispatcher: CoroutineContext = coroutineContext

  override val phoneNumber: String?
    get() = state.phoneNumber

  private fun onNewState(value: ViewState) = setState(value)

  override fun getScreenName(): String = screenName

  override fun getScreenSource(): String = screenVersion

  override fun getScreenRoute(): ScreenRoute = screenRoute

  override fun getReferrerScreen(): String? = referrerScreen

  override fun setReferrerScreen(value: String?) {
    referrerScreen = value
  }

  override fun setReferrerUrl(value: String?) {
    referrerUrl = value
  }

  // The members the OTP screen uses: the withdrawal outcome (0 opens the transaction, 1 the error
  // route), the screen arguments and the resend action.
  @JvmField val event: androidx.lifecycle.LiveData<Int> = progress

  /**
   * Must run before submitOtp, or the withdrawal is sent with the fallback values.
   */
  fun loadArguments(arguments: Bundle?) = restorePhoneNumber(arguments)

  fun onActionClick() = requestOtp()

  // The screen and referrer the outcome's navigation carries (MultiListener): a() the screen
  // name, b() the referrer params.
  inner class SessionProvider {
    fun a(): String = screenName

    fun b(): String = getReferrerUrl()
  }

  /**
   * A single instance is created, and both methods read the current values on each call.
   */
  @JvmField val sessionProvider = SessionProvider()
}
