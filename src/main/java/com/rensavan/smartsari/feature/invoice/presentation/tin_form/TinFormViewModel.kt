package com.rensavan.smartsari.feature.invoice.presentation.tin_form

import app.tracker.BLTracker as Tracker
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import app.common.SingleLiveEvent
import balance.AmountState
import validation.FieldValidator
import invoice.tinform.ValidateTinAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.actions.ActivityNavigator
import app.navigation.actions.UrlNavigator
import preferencesfactory.AccountPreferences
import preferencesfactory.DralaBexProduct
import app.tin.TinFlowAction
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.user.usecase.UpdateUserInfoUseCase
import app.viewmodel.StateViewModel
import app.event.EventBridge

/**
 * Form state lives in the SavedStateHandle under "tin", so the entered value survives process
 * recreation; the injected dispatchers decide where updates and validation run.
 */
class TinFormViewModel(
    savedStateHandle: SavedStateHandle,
    val accountPref: AccountPreferences,
    val tinRepository: UpdateUserInfoUseCase,
    val dataSource: AppBridge,
    private val tracker: UrlNavigator,
    private val navigator: ActivityNavigator,
    private val ioDispatcher: @JvmSuppressWildcards CoroutineContext,
    private val uiDispatcher: @JvmSuppressWildcards CoroutineContext,
    val backgroundDispatcher: @JvmSuppressWildcards CoroutineContext,
    val formatter: FieldValidator,
    private val sessionPref: DralaBexProduct,
    private val eventTracker: Tracker.EventSender
) : StateViewModel<TinFormViewModel.TinFormState>(TinFormState(savedStateHandle)), ScreenReferrerHost {

    /**
     * Only the "tin" entry is persisted; stateVersion is a plain field and starts again at 0 in a
     * recreated instance.
     */
    class TinFormState(val savedStateHandle: SavedStateHandle) : EventBridge {
        /**
         * Null until updateTinField has stored a value under "tin".
         */
        val tinState: AmountState?
            get() = savedStateHandle.get<AmountState>("tin")

        var stateVersion: Int = 0

        /** The state itself, as the Java item builders read the view model's state (state.getValue()). */
        fun getValue(): TinFormState = this
    }

    /**
     * Holds the latest pending field update so the next keystroke can cancel it before it
     * validates.
     */
    private var updateJob: Job? = null

    /** The TIN field as the submit dialog reads it (the "tin" entry of the saved state). */
    @JvmField val tinInput: androidx.lifecycle.LiveData<AmountState?> = state.savedStateHandle.getLiveData("tin")

    /** Where the TIN update runs (the IO dispatcher). */
    @JvmField val dispatcher: CoroutineContext = ioDispatcher

    /** The form's loading dialog (dataSource), shown while the TIN update runs; dataSource.dismiss() ends it. */
    @JvmField val loadingIndicator: AppBridge = dataSource

    private var referrerScreen: String? = null
    override fun getReferrerScreen(): String? = referrerScreen
    override fun setReferrerScreen(str: String?) { referrerScreen = str }

    private var referrerUrl: String? = null
    override fun getReferrerUrl(): String? = referrerUrl
    override fun setReferrerUrl(str: String?) { referrerUrl = str }

    private val screenRoute: ScreenRoute = ScreenRoutes.tinSubmission

    private val screenVersion: String = "v.1"

    companion object {
        /** trackTinClick with the defaults the mask marks: bit 2 leaves out name, bit 4 the path. */
        @JvmStatic
        fun trackTinClickWithDefaults(model: TinFormViewModel, clickSource: TinFlowAction, name: String?, path: String?, mask: Int) =
            model.trackTinClick(clickSource, if (mask and 2 != 0) null else name, if (mask and 4 != 0) null else path)

        /** The same under the name the retry click calls (trackTinClick's $default form). */
        @JvmStatic
        fun `sendAction$default`(model: TinFormViewModel, clickSource: TinFlowAction, name: String?, path: String?, mask: Int) =
            trackTinClickWithDefaults(model, clickSource, name, path, mask)

        /** validateTin with the defaults the mask marks (bit 2 setInternalDraft = true, bit 4 isKzDirect = false), as the submit click calls it. */
        @JvmStatic
        fun updateTin(model: TinFormViewModel, context: Context, setInternalDraft: Boolean, isKzDirect: Boolean, mask: Int): Job =
            model.validateTin(context, if (mask and 2 != 0) true else setInternalDraft, if (mask and 4 != 0) false else isKzDirect)
    }

    /** Where the form goes once the TIN is saved: a pending deep link, else home. */
    val deeplinkNavigator: DeeplinkNavigator = DeeplinkNavigator()

    val homeNavigator: HomeNavigator = HomeNavigator()

    val idGenerator: RedirectIds
        get() = RedirectIds(screenRoute.name, sessionPref.sessionId)

    /** Opens a pending deep link in this app's activity. */
    class DeeplinkNavigator {
        fun navigate(activity: android.app.Activity, url: String) =
            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)).setPackage(activity.packageName))
    }

    /** Home replaces the whole back stack; it is told which screen sent the user and in which session. */
    class HomeNavigator {
        fun trackHomeRedirect(controller: androidx.navigation.NavController, referrerScreen: String?, sessionId: String?) =
            controller.navigate(
                com.rensavan.smartsari.R.id.action_homeTabFragment,
                androidx.core.os.bundleOf("referrer_screen" to referrerScreen, "session_id" to sessionId),
                androidx.navigation.NavOptions.Builder().setPopUpTo(controller.graph.id, true).build(),
            )
    }

    /** The ids the home redirect carries: the TIN screen's name and the session id. */
    class RedirectIds(private val screenName: String, private val session: String) {
        fun nextId(): String = screenName

        fun sessionId(): String = session
    }

    override fun getScreenSource(): String = screenVersion

    override fun getScreenRoute(): ScreenRoute = screenRoute

    override fun getScreenName(): String? = referrerScreen

    /** Takes the referrer the opening screen passed in the arguments. */
    fun bindArguments(arguments: android.os.Bundle?) = ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)

    /** Sends the screen visit each time the form is shown. */
    fun onStarted() = ScreenReferrerHost.ScreenReferrerHelper.trackScreenVisit(this)

    override fun getScreenInfo(): DralaBexProduct = sessionPref

    override fun getTracker(): Tracker.EventSender = eventTracker

    /**
     * Each call starts its own coroutine in viewModelScope, so cancelling a caller's job does not
     * stop a validation already started.
     */
    fun validateTin(context: Context, setInternalDraft: Boolean = true, isKzDirect: Boolean = false): Job {
        return viewModelScope.launch(ioDispatcher) {
            ValidateTinAction(
                context,
                dataSource,
                uiDispatcher
            ).invoke(this@TinFormViewModel, setInternalDraft, isKzDirect)
        }
    }

    /**
     * Sends a click event for this screen. When [name] is null the route name is used as entry point.
     */
    fun trackTinClick(clickSource: TinFlowAction, name: String? = null, path: String? = null) {
        eventTracker.send(
            MitraphEventClick(
                screenRoute.name,
                sessionPref.sessionId,
                referrerScreen ?: "",
                sessionPref.getIdentity(),
                path,
                clickSource.eventName,
                clickSource.payload,
                referrerUrl,
                name ?: screenRoute.name,
            )
        )
    }
    val tinLengthEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    fun updateTinField(context: Context, input: String, focused: Boolean) {
        val tin = state.tinState?.value
        // An unchanged value writes no state and triggers no validation, and leaves a debounce
        // still waiting for that value to run.
        if (input == tin) return
        // Cancelling here drops a debounce still waiting, so only the last input within 1.5 s
        // reaches validation.
        updateJob?.cancel()
        updateJob = viewModelScope.launch(ioDispatcher) {
            state.stateVersion = 0
            val tinState = AmountState(value = input, isFocused = focused)
            // Write to the handle before setState, because tinState reads from it.
            state.savedStateHandle["tin"] = tinState
            setState(state)
            // An unfocused field validates at once, with no delay.
            if (focused) {
                // Debounce the validation while the field still has focus.
                delay(1500L)
            }
            validateTin(context, focused)
        }
    }
}
