package com.rensavan.smartsari.feature.eload.presentation.provider_list

import app.eload.analytics.ClickAction
import app.eload.analytics.EloadHomeClickParams
import app.eload.analytics.PhoneNumberSelectedParams
import app.eload.analytics.SuggestCountParams
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseLongArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.o_2
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import app.payment.Product
import com.rensavan.smartsari.R
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import com.rensavan.smartsari.lib.tracker_events.MitraphGeneralImpression
import com.google.gson.reflect.TypeToken
import app.common.JsonFormats
import app.common.SingleLiveEvent
import app.suggestion.PrimaryConfigHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.actions.FragmentNavigator
import app.navigation.actions.ScreenNavigator
import phone.stripNonDigits
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import preferencesfactory.DralaBexProduct
import snackbar.SnackbarMessage.Tone
import text.appendColored
import app.theme.AppColors
import app.tracker.BLTracker.EventSender
import app.usecase.EventLoader
import app.viewmodel.EventSource
import java.io.Serializable
import kotlin.coroutines.CoroutineContext

class ELoadProviderListViewModel(
    internal val savedStateHandle: SavedStateHandle,
    private val screenNavigator: ScreenNavigator,
    private val fragmentNavigator: FragmentNavigator,
    private val eventLoader: EventLoader,
    private val primaryConfigHolder: PrimaryConfigHolder,
    internal val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
    private val computeContext: CoroutineContext,
    @get:JvmName("sessionPrefValue") val sessionPref: DralaBexProduct,
    private val sessionEvents: o_2,
    private val bridge: AppBridge,
    @get:JvmName("trackerValue") val tracker: EventSender
) : ViewModel(), EventSource, ScreenReferrerHost {
    /**
     * The class is Serializable because it is stored through SavedStateHandle under
     * "operatorList".
     */
    data class OperatorState(
        val isLoading: Boolean = false,
        val shouldShowList: Boolean = false,
        val operators: List<Product> = emptyList()
    ) : Serializable {
        /** The names the provider list's observer reads: the list is shown, and its providers. */
        fun isReady(): Boolean = shouldShowList

        fun getProviders(): List<Product> = operators
    }

    @JvmField var referrerScreen: String? = null
    @JvmField var referrerUrl: String? = null

    private var job: Job? = null

    /**
     * This starts at defaults even when _operatorList is restored from saved state. The fetch and
     * visibility decisions read only this field.
     */
    var operatorState = OperatorState()
        set(value) {
            field = value
            providerList = value
        }

    /** The operator state under the name the Java click and impression handlers read (kept equal to operatorState). */
    @JvmField var providerList = OperatorState()
    private val _suggestions = MutableLiveData<List<Pair<String, CharSequence>>>()
    private val _operatorList: MutableLiveData<OperatorState> = savedStateHandle.getLiveData("operatorList")
    private val _errorMessage: MutableLiveData<String?> = savedStateHandle.getLiveData("errorMessage")
    val suggestions: LiveData<List<Pair<String, CharSequence>>> = _suggestions
    val operatorList: LiveData<OperatorState> = _operatorList
    @JvmField val errorMessage: MutableLiveData<String?> = _errorMessage
    val phoneNumberEvent = SingleLiveEvent<String>()
    @JvmField val events: SingleLiveEvent<Pair<Tone, String>> = SingleLiveEvent()

    /**
     * The LiveData above under the names the Java observer set-up (app/dispatch/ActionRunnable kind 5)
     * reads: a picked number redraws the phone field (row 0), new suggestions replace the suggestion
     * rows under it (UiEventDispatcher kind 14).
     */
    @JvmField val messageEvent: LiveData<String?> = _errorMessage
    @JvmField val providerListState: LiveData<String> = phoneNumberEvent
    @JvmField val loadingState: LiveData<List<Pair<String, CharSequence>>> = _suggestions
    @JvmField val selectionEvent: LiveData<OperatorState> = _operatorList
    @get:JvmName("screenRouteValue") val screenRoute: ScreenRoute = ScreenRoutes.eLoadHome
    @get:JvmName("screenSourceValue") val screenSource: String = "v.1"
    @get:JvmName("referrerUrlParamValue") val referrerUrlParam: String
        get() {
            // Before any operators are loaded, the referrer reports how many suggestions exist.
            // After that, it reports the selected number.
            if (operatorState.operators.isEmpty()) {
                val param = SuggestCountParams(
                    (savedStateHandle.get<List<String>>("numberSuggestion") ?: emptyList()).size
                )
                return JsonFormats.iso8601Gson.toJson(
                    param,
                    object : TypeToken<SuggestCountParams>() {}.type
                )
            } else {
                val param = PhoneNumberSelectedParams(selectedPhoneNumber)
                return JsonFormats.iso8601Gson.toJson(
                    param,
                    object : TypeToken<PhoneNumberSelectedParams>() {}.type
                )
            }
        }

    // The event source's and the screen-tracking host's accessors (both are Java interfaces).
    override fun getEvents(): SingleLiveEvent<Pair<Tone, String>> = events
    override fun getScreenInfo(): DralaBexProduct = sessionPref
    override fun getTracker(): EventSender = tracker
    override fun getReferrerScreen(): String? = referrerScreen
    override fun setReferrerScreen(referrerScreen: String?) {
        this.referrerScreen = referrerScreen
    }
    override fun getReferrerUrl(): String? = referrerUrl
    override fun setReferrerUrl(referrerUrl: String?) {
        this.referrerUrl = referrerUrl
    }
    override fun getScreenRoute(): ScreenRoute = screenRoute
    override fun getScreenSource(): String = screenSource
    override fun getScreenName(): String = referrerUrlParam

    var homeClickParams = EloadHomeClickParams()
    var selectedPhoneNumber = ""

    var lastImpressionTimes = SparseLongArray()

    fun trackClick(clickSource: ClickAction, payload: String? = null) {
        val event = MitraphEventClick(
            targetRoute = screenRoute.name,
            user = sessionPref.user,
            screen = referrerScreen ?: "",
            userLoginStatus = sessionPref.isLoggedIn,
            params = JsonFormats.iso8601Gson.toJson(
                homeClickParams,
                object : TypeToken<EloadHomeClickParams>() {}.type
            ),
            eventAction = clickSource.clickType,
            eventPayload = clickSource.payload,
            referrerUrl = referrerUrl,
            eventCategory = payload ?: screenRoute.name
        )
        tracker.send(event)
    }

    fun trackImpression(itemIndex: Int, itemName: String) {
        val startTime = lastImpressionTimes.get(itemIndex)
        // Zero means no start time is recorded for this index, or its impression was already sent.
        if (startTime == 0L) {
            return
        }
        val duration = System.currentTimeMillis() - startTime
        // Resetting to zero means one recorded start sends at most one impression. A start of 1000
        // and a current time of 4000 report 3000 ms.
        lastImpressionTimes.put(itemIndex, 0L)
        val impression = MitraphGeneralImpression(
            targetRoute = screenRoute.name,
            eventCategory = "provider-${itemName.lowercase().replace(" ", "-")}",
            itemIndex = itemIndex,
            user = sessionPref.user,
            screen = referrerScreen ?: "",
            userLoginStatus = sessionPref.isLoggedIn,
            totalTimeOnScreen = duration,
            eventLabel = "",
            referrerUrl = referrerUrl
        )
        tracker.send(impression)
    }

    fun updateSuggestions(context: Context, phoneNumber: String) {
        // Suggestions appear only for inputs of up to 6 characters. Past that, the operator list
        // is shown instead.
        val listSuggestion: List<Pair<String, CharSequence>> = if (phoneNumber.length > 6) {
            emptyList()
        } else {
            val numberSuggestion = savedStateHandle.get<List<String>>("numberSuggestion") ?: emptyList()
            numberSuggestion.filter {
                it.startsWith(phoneNumber)
            }.map {
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.appendColored(
                    context.getString(R.string.shared_res_prefix_phone),
                    ForegroundColorSpan(AppColors.prefixColor)
                )
                // The typed part is shown bold and highlighted
                val typedText = " $phoneNumber"
                val typedSpans = arrayOf<Any>(
                    StyleSpan(Typeface.BOLD),
                    ForegroundColorSpan(AppColors.inputColor)
                )
                spannableStringBuilder.append(typedText)
                for (span in typedSpans) {
                    // The range covers exactly the text just appended, so the bold and input
                    // colour apply only to the typed part.
                    spannableStringBuilder.setSpan(
                        span,
                        spannableStringBuilder.length - typedText.length,
                        spannableStringBuilder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // With an empty input every suggestion matches, and substringAfter("") returns the
                // whole number in the match colour. Typing "91" against "9171234" shows " 91"
                // bold, then "71234" in the match colour.
                spannableStringBuilder.appendColored(
                    it.substringAfter(phoneNumber),
                    ForegroundColorSpan(AppColors.matchColor)
                )
                it to spannableStringBuilder
            }
        }
        _suggestions.value = listSuggestion
    }

    // The number-suggestion loader (app/ui/eload initNumberSuggestions) reads the stored numbers
    // through this holder and then shows them with write (updateSuggestions).
    internal val numberSuggestionRepository: PrimaryConfigHolder get() = primaryConfigHolder

    fun write(context: Context, phoneNumber: String) = updateSuggestions(context, phoneNumber)

    fun currentPhoneNumber(): String = savedStateHandle.get<String>("phoneNumber") ?: ""

    fun onPhoneNumberSelected(context: Context, phoneNumber: String) {
        // State and suggestions are updated before observers receive the event.
        onPhoneNumberChanged(context, phoneNumber)
        phoneNumberEvent.value = phoneNumber
    }

    fun onPhoneNumberChanged(context: Context, phoneNumber: String) {
        savedStateHandle["phoneNumber"] = phoneNumber
        selectedPhoneNumber =
            context.getString(R.string.shared_res_prefix_phone) + phoneNumber
        updateSuggestions(context, phoneNumber)
        // This is read before any state changes. A fetch starts only when nothing is loading and
        // no operators are held, so an empty result is fetched again on the next change.
        val triggerFetch = !operatorState.isLoading && operatorState.operators.isEmpty()
        // This uses the same 6-character threshold as updateSuggestions, so the list appears
        // exactly when suggestions stop.
        val shouldShowList = currentPhoneNumber().length > 6
        // Observers are notified only when visibility actually flips.
        if (operatorState.shouldShowList != shouldShowList) {
            operatorState = operatorState.copy(shouldShowList = shouldShowList)
            _operatorList.value = operatorState
        }
        if (triggerFetch) {
            fetchOperatorList()
        }
        // Each change cancels the pending check, so only the last change in a 1500 ms pause is
        // validated.
        job?.cancel()
        // Validation runs only once typing has paused
        job = viewModelScope.launch(context = mainContext) {
            delay(1500)
            _errorMessage.value = validatePhone(context).second
        }
    }

    fun fetchOperatorList() {
        // Setting isLoading first stops onPhoneNumberChanged from starting a second fetch while
        // this one runs.
        operatorState = operatorState.copy(isLoading = true)
        _operatorList.value = operatorState
        viewModelScope.launch(ioContext) {
            val pair = eventLoader.loadEvent(limit = 30)
            withContext(computeContext) {
                operatorState = operatorState.copy(
                    isLoading = false,
                    operators = pair.first
                )
                _operatorList.value = operatorState
            }
            // A non-null second value is an error message, shown with the error tone. The
            // operators from the first value are applied regardless.
            pair.second?.let {
                events.value = Pair(Tone.ERROR, it)
            }
        }
    }

    fun validatePhone(context: Context): Pair<Boolean, String?> {
        // Digits only are matched, so "917-123-4567" becomes "9171234567": a first digit of 2 to 9
        // plus 8 to 10 more, 9 to 11 digits in all. A leading 0 fails.
        val regex = Regex("^[2-9]\\d{8,10}$")
        val phoneNumber = currentPhoneNumber().stripNonDigits()
        val isValid = regex.matches(phoneNumber)
        return Pair(isValid, if (isValid) null else context.getString(R.string.eload_error_invalid_phone_number))
    }

    // The names the provider list screen calls these by.

    /** A number picked from the contacts is used as if selected from the suggestions. */
    fun loadContactData(context: Context, phoneNumber: String) = onPhoneNumberSelected(context, phoneNumber)

    /** The referrer screen and url the screen was opened with. */
    fun initFromArguments(arguments: android.os.Bundle?) =
        app.tracking.route.ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)

    /** The context the number suggestions are read on. */
    val dispatcher: CoroutineContext get() = ioContext

    fun loadProviders() = fetchOperatorList()

    /** The number suggestions shown under the field: (number, text with the typed part marked). */
    val histories: LiveData<List<Pair<String, CharSequence>>> get() = suggestions

    fun phoneNumber(): String = currentPhoneNumber()

    /** Drops the referrer the screen was opened with (it is reported once). */
    fun clearReferrer() = app.tracking.route.ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, null)

    val referrer: String? get() = referrerScreen

    // The names the app/ui/eload handlers (Java) read these by.

    /** The show time of each visible operator tile (position -> ms), the map trackImpression reads. */
    @JvmField val operatorShowTimestamp: SparseLongArray = lastImpressionTimes

    /** The navigator that opens the denomination list and the help page. */
    @JvmField val navigator: FragmentNavigator = fragmentNavigator

    /** The referrer the denomination list is opened with: this screen's route name and URL. */
    @JvmField val navigationArgs: Pair<String?, String?> = Pair(screenRoute.name, screenRoute.url)

    /** The phone field's status: the error message under it, null while the number is valid. */
    @JvmField val phoneNumberStatus: LiveData<String?> = errorMessage

    @JvmField val snackbarEvent: SingleLiveEvent<Pair<Tone, String>> = events

    /** Which optional parts of the screen are on. */
    class FeatureFlags(private val contactBook: Boolean) {
        fun isContactBookEnabled(): Boolean = contactBook
    }

    /** The contact book button shows beside the phone field (the screen is a ContactPicker). */
    @JvmField val featureFlags = FeatureFlags(true)

    fun getPhoneNumber(): String = currentPhoneNumber()

    fun onContactSelected(context: Context, phoneNumber: String) = onPhoneNumberSelected(context, phoneNumber)

    fun trackAction(clickSource: ClickAction, payload: String?) = trackClick(clickSource, payload)

    fun validatePhoneNumber(context: Context): Pair<Boolean, String?> = validatePhone(context)

    /** A number picked from the suggestions: shown in the field, and the operators are loaded for it. */
    fun fetchProviders(context: Context, phoneNumber: String) = onPhoneNumberSelected(context, phoneNumber)
}
