package com.rensavan.smartsari.feature.account.presentation.register

import app.verification.model.AnalyticsEvent
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import app.ui.cards.CardActionsView
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.account.tracker.MitraphLoginRegisterClick
import app.event.EventBridge
import balance.AmountState
import validation.FieldValidator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.actions.ScreenNavigator
import app.account.usecase.OwnerAndDependency
import preferencesfactory.AccountPreferences
import preferencesfactory.DralaBexProduct as SessionPreferences
import register.signUpWithPhone
import register.showTermUncheckedDialog
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.tracker.BLTracker.EventSender
import app.viewmodel.StateViewModel
import kotlin.coroutines.CoroutineContext

class RegisterViewModel(
    val savedStateHandle: SavedStateHandle,
    private val screenNavigator: ScreenNavigator,
    private val eventBridge: EventBridge,
    val ownerAndDependency: OwnerAndDependency,
    val appBridge: AppBridge,
    private val fieldValidator: FieldValidator,
    val eventSender: EventSender,
    val sessionPref: SessionPreferences,
    private val mainDispatcher: CoroutineContext,
    private val ioDispatcher: CoroutineContext,
    private val backgroundDispatcher: CoroutineContext,
    val accountPref: AccountPreferences,
    private val referralToggle: toggle.FeatureToggle,
    private val cardActions: CardActionsView,
    private val secondaryCardActions: CardActionsView
) : StateViewModel<RegisterViewModel.FormState>(RegisterViewModel.FormState(savedStateHandle)), ScreenReferrerHost {

    /**
     * Field values live in the SavedStateHandle so they survive state restoration, but step is a
     * plain field and is not restored.
     */
    class FormState(val savedStateHandle: SavedStateHandle) : EventBridge {

        @JvmField var step = 0

        fun fullNameField() = savedStateHandle.get<AmountState>(FullNameField)
        fun businessTypeName() = savedStateHandle.get<AmountState>(BusinessTypeName)
        /**
         * An absent flag counts as unchecked.
         */
        fun isTermChecked() = savedStateHandle.get<Boolean>(IsTermChecked) == true

        /** The saved fields for the Java listeners ("fullNameField", "businessTypeName", "referralCode"). */
        @JvmField val fields = SavedFields(savedStateHandle)

        /** The same saved values, under the name the term checkbox's handler uses. */
        @JvmField val values = fields

        /** The last form action (5: the referral code was edited). */
        @JvmField var action = 0

        /** The screen event the fragment reacts to (1 hide keyboard, 2 proceed, 3 error, 4 both). */
        @JvmField var event = 0

        /** The full-name field, as the name listeners read it. */
        fun getAmountState() = fullNameField()

        /** The full-name field as the screen binds it. */
        val fullName: AmountState? get() = fullNameField()

        /** The business type field as the screen binds it. */
        val accountType: AmountState? get() = businessTypeName()

        val tncChecked: Boolean get() = isTermChecked()
    }

    /** Values kept beside the form (the picked business type's id). */
    @JvmField val store = SavedFields(savedStateHandle)

    /** Where the terms link and back go. */
    @JvmField val router: ScreenNavigator = screenNavigator

    /** Home, once the account is created. */
    val homeNavigator = app.otp.OtpNavigator()

    /** Where the sign-up was opened from, for the home screen. */
    val origin: ScreenOrigin get() = ScreenOrigin(screenRoute.getName(), screenRoute.getUrl())

    /** Sign-up options; the referral field shows when the remote config's "referral_code_enabled" is on. */
    val featureFlags = SignUpFlags(referralToggle.isReferralCodeEnabled())

    /** The name field's edit, as the Java listeners call it. */
    fun updateField(context: Context?, name: String?, focused: Boolean) = updateNameField(context, name, focused)

    /** The sign-up click, as the Java listeners call it. */
    fun submit(context: Context, ignoreReferralCode: Boolean) = onClickSignUp(context, ignoreReferralCode)

    private companion object {
        private const val FullNameField = "fullNameField"
        private const val BusinessTypeName = "businessTypeName"
        private const val IsTermChecked = "isTermChecked"
        private const val ReferralCode = "referralCode"
    }

    private var referrerScreen: String? = null
    private var referrerUrl: String? = null

    private var job: Job? = null

    @JvmField val screenRoute: ScreenRoute = ScreenRoutes.register
    @JvmField val screenSource = "v.1"

    override fun getTracker(): EventSender? = eventSender
    override fun getScreenName(): String? = referrerScreen
    override fun getReferrerScreen(): String? = referrerScreen
    override fun getScreenInfo(): SessionPreferences = sessionPref
    override fun getScreenSource(): String? = screenSource
    override fun getScreenRoute(): ScreenRoute = screenRoute
    override fun getReferrerUrl(): String? = referrerUrl
    override fun setReferrerScreen(referrerScreen: String?) {
        this.referrerScreen = referrerScreen
    }

    override fun setReferrerUrl(referrerUrl: String?) {
        this.referrerUrl = referrerUrl
    }

    /** Where the user goes back to the start of the app. */
    val accountNavigator: ScreenNavigator get() = screenNavigator

    /** The signed-in account's preferences. */
    val accountPreferences: AccountPreferences get() = accountPref

    /** The form state the screen binds its fields from. */
    val formState: MutableLiveData<FormState> get() = stateLiveData

    /** The business type picked on the business type screen. */
    val businessType = MutableLiveData<AmountState>()

    /** Restores the referrer screen and URL the screen was opened with. */
    fun applyReferrerArguments(arguments: Bundle?) = ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)

    /**
     * Takes the "business_type" result (id, name, description): the name becomes the valid
     * business type field, and the id is kept for the sign-up request.
     */
    fun onBusinessTypeSelected(bundle: Bundle) {
        val field = AmountState(value = bundle.getString("name"), isValid = true)
        state.savedStateHandle[BusinessTypeName] = field
        state.savedStateHandle["businessTypeId"] = bundle.getInt("id")
        businessType.value = field
        setState(state)
    }

    fun trackClick(analyticsEvent: AnalyticsEvent) {
        eventSender.send(
            MitraphLoginRegisterClick(
                screenRoute.getName(),
                sessionPref.sessionId,
                referrerScreen ?: "",
                sessionPref.getUserId().toString(),
                analyticsEvent.eventName,
                analyticsEvent.eventParam,
                screenRoute.getUrl(),
                referrerUrl,
                screenSource
            )
        )
    }

    fun updateNameField(context: Context?, name: String?, focused: Boolean) {
        // Cancelling the previous run means only the latest edit is validated; a run still waiting
        // in its delay is dropped.
        job?.cancel()

        job = viewModelScope.launch(mainDispatcher) {
            // An unchanged value returns early without writing state or validating again.
            if (name == state.fullNameField()?.value) {
                return@launch
            }

            // The step is set to 0 while the value is stored unvalidated, and to 1 once validated.
            state.step = 0
            state.savedStateHandle[FullNameField] = AmountState(
                value = name,
                isFocused = focused
            )
            setState(state)
            if (focused) {
                // wait for typing to settle before validating
                delay(1500)
            }

            // A valid message shows as a hint only while focused; an invalid one always becomes
            // the error message.
            var (isValid, msg) = fieldValidator.validate(context, name)
            state.step = 1
            state.savedStateHandle[FullNameField] = AmountState(
                value = name,
                helpText = if (isValid && focused) msg else null,
                error = if (!isValid) msg else null,
                isValid = isValid,
                isFocused = focused
            )
            setState(state)
        }
    }

    fun onClickSignUp(context: Context, ignoreReferralCode: Boolean) = viewModelScope.launch(mainDispatcher) {
        val fullNameField = state.fullNameField()
        // An absent name field is validated as an empty string.
        val fullName = fullNameField?.value ?: ""
        val (isValidFullName, fullNameMsg) = fieldValidator.validate(context, fullName)
        val businessTypeNameField = state.businessTypeName()
        // An absent business type state counts as invalid.
        val isValidBusinessTypeName = businessTypeNameField?.isValid == true
        val isTermChecked = state.isTermChecked()
        // The term flag is checked only when both fields are valid, so the dialog never appears
        // alongside field errors.
        if (isValidFullName && isValidBusinessTypeName) {
            if (!isTermChecked) {
                withContext(backgroundDispatcher) {
                    showTermUncheckedDialog(context)
                }
            } else {
                // A missing referral code is sent as an empty string, as is any code when
                // ignoreReferralCode is set.
                val referralCode = if (ignoreReferralCode) "" else state.savedStateHandle.get<AmountState>(ReferralCode)?.value ?: ""
                // The bridge is started before the sign-up call runs on the IO dispatcher.
                appBridge.start()
                withContext(ioDispatcher) {
                    signUpWithPhone(referralCode)
                }
            }
        } else {
            // Absent field states fall back to a default AmountState so an error can still be
            // attached to them.
            val validFullNameField = state.fullNameField() ?: AmountState()
            val businessTypeNameField = state.businessTypeName() ?: AmountState()
            val event = businessTypeNameField.copy(
                error = if (isValidBusinessTypeName) null else context.getString(R.string.account_business_type_error)
            )
            state.step = 4
            // The error is cleared when valid, so a stale message does not remain beside a
            // now-valid name.
            state.savedStateHandle[FullNameField] = validFullNameField.copy(error = if (isValidFullName) null else fullNameMsg)
            state.savedStateHandle[BusinessTypeName] = event
            setState(state)
        }
    }

}
