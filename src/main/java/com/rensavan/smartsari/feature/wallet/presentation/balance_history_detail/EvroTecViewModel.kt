/*
 * Holds the state of a detail screen for one balance history entry and loads that entry by its id.
 * A caller sets balanceId, directly or through balanceHistoryId, before calling
 * fetchBalanceHistory or load. A zero id gives an error state without any request. The load runs
 * the use case in mainContext and passes the first returned item and any error message to
 * FetchResultApplier. That class fills selectedItem, infoItems, typeLabel, loading, the view state
 * and sourceVisitParams. ReceiptHolder reads these same LiveData objects, so the receipt sections
 * follow the model, and getReferrerUrl serializes the visit params that the last load with an item
 * stored.
 */
package com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.common.JsonFormats
import app.common.SingleMediatorLiveData
import app.contactsupport.ContactSupportViewModel
import app.contactsupport2.ContactSupportHolder
import app.event.EventBridge
import app.checkout.model.LabelButton
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import snackbar.SnackbarMessage
import app.tracker.BLTracker.EventSender
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.viewmodel.StateViewModel
import app.wallet.GetBalanceHistoryUseCase
import app.wallet.search.BalanceHistoryItem
import app.wallet.ui.HeaderStatusViewModel
import app.receipt.summary.ReceiptSummaryViewModel
import info.ITransactionInfo as ReceiptItemsSource
import analytics2.WalletEvroTecVisitParams
import analytics2.WalletClickAction
import list.item.ShimmerViewModel
import preferencesfactory.DralaBexProduct
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

/**
 * The load starts in mainContext, and the step that writes the result back into this model runs
 * inside ioContext.
 */
class EvroTecViewModel(
    private val getBalanceHistoryUseCase: GetBalanceHistoryUseCase,
    private val sessionPref: DralaBexProduct,
    private val eventSender: EventSender,
    private val walletViewModel: HeaderStatusViewModel,
    private val shimmerViewModel: ShimmerViewModel,
    private val contactSupportViewModel: ContactSupportViewModel,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext
) : StateViewModel<EvroTecViewModel.ViewState>(ViewState()),
    ScreenReferrerHost {
    override fun getTracker(): EventSender =
        eventSender
    @JvmField var screenName: String? = null
    override fun getScreenInfo(): DralaBexProduct =
        this.sessionPref
    override fun getScreenSource(): String =
        SCREEN_SOURCE
    @JvmField val screenRoute: ScreenRoute = ScreenRoutes.walletTransaction
    @JvmField var referrerScreen: String? = null

    /**
     * Zero means no entry is chosen, and fetchBalanceHistory then shows the error state instead of
     * querying.
     */
    @JvmField
    var balanceId: Long = 0L
    /**
     * Only a load that returns an item replaces this, so until then getReferrerUrl serializes the
     * default-constructed params.
     */
    @JvmField
    var sourceVisitParams = WalletEvroTecVisitParams()
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val selectedItem: MutableLiveData<BalanceHistoryItem?> = MutableLiveData()

    @JvmField
    val infoItems = MutableLiveData<List<LabelButton>>()
    @JvmField
    val screenRouteLive = MutableLiveData(screenRoute)
    /**
     * Starts as the top-up label. A loaded item of type cashback switches it, and a load with no
     * item leaves it as it was.
     */
    @JvmField
    val typeLabel = MutableLiveData("type_topup")
    @JvmField
    val snackbarEvents = SingleMediatorLiveData<Pair<SnackbarMessage.Tone, String>>()

    inner class ReceiptHolder : ReceiptSummaryViewModel, ReceiptItemsSource,
        ContactSupportHolder {
        @JvmField val items: LiveData<List<LabelButton>> = infoItems
        // Null until an item is selected, then the item's status paired with its total.
        @JvmField val categoryPairs: LiveData<Pair<String, String>?> = selectedItem.map {
            if (it == null) null else it.status to it.total
        }
        // The amount text is parsed: "12.50" becomes 12.50, while null or unparseable text such as
        // "abc" shows as zero.
        @JvmField val amount: LiveData<BigDecimal> = selectedItem.map { it?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO }
        @JvmField val status: LiveData<String> = typeLabel
        @JvmField val calloutData: LiveData<ScreenRoute> = screenRouteLive
        // Built once from the screen name known when the holder is created
        @JvmField val headerStatus: ScreenRoute? = this@EvroTecViewModel.screenName?.let {
            ScreenRoute(it, this@EvroTecViewModel.referrerScreen)
        }
        override fun getDetailedData(): LiveData<List<Pair<String, BigDecimal>>>? =
            null
        override fun isLoading(): LiveData<Boolean> =
            this@EvroTecViewModel.loading

        override fun getCategoryPairs(): LiveData<Pair<String, String>?> = categoryPairs
        override fun getAmount(): LiveData<BigDecimal> = amount
        override fun getStatus(): LiveData<String> = status
        override fun getCalloutData(): LiveData<ScreenRoute> = calloutData
        // Unlike the headerStatus field, this builds a new route on every call, so it reflects the
        // current screenName and referrerScreen.
        override fun getHeaderStatus(): ScreenRoute? = this@EvroTecViewModel.screenName?.let {
            ScreenRoute(it, this@EvroTecViewModel.referrerScreen)
        }
        override fun getStatusData(): LiveData<Boolean> = this@EvroTecViewModel.loading
        // Exposes the same info rows as infoItems, without their element type.
        override fun getContentData(): LiveData<List<*>> = @Suppress("UNCHECKED_CAST") (items as LiveData<List<*>>)
        override fun getItemData(): LiveData<*> = screenRouteLive
        override fun getOrderRoute(): ScreenRoute? = getHeaderStatus()
    }

    /**
     * Created once with the model, so its mapped LiveData stay tied to this model's selectedItem
     * and infoItems.
     */
    @JvmField
    val holder = ReceiptHolder()

    /**
     * SourceTypeToken gives gson the declared params type to serialize by.
     */
    override fun getReferrerUrl(): String =
        JsonFormats.gson.toJson(sourceVisitParams, SourceTypeToken().type)

    fun fetchBalanceHistory(context: Context) {
        // A missing id clears the selection and stops the spinner, so the screen shows only the
        // error state.
        if (balanceId == 0L) {
            setState(
                ViewState(
                    isError = true,
                )
            )
            loading.value = false
            selectedItem.value = null
            return
        }

        // Keeps the item already shown while clearing the error, so a retry does not blank the
        // screen before the result arrives.
        val currentState = state
        setState(
            ViewState(
                isError = false,
                balanceHistoryItem = currentState.balanceHistoryItem
            )
        )
        loading.value = true
        viewModelScope.launch(mainContext) {
            // The use case takes a list of ids. Only one is requested here, with no limit or
            // cursor.
            val ids = listOf(balanceId)
            val result = getBalanceHistoryUseCase.getBalanceHistory(
                limit = null,
                cursor = null,
                balanceHistoryId = ids
            )

            // result.first carries the items and result.second an optional error message. Only the
            // first item is used, and an empty list gives null.
            val transactionItem = result.first.items.firstOrNull()
            withContext(ioContext) {
                FetchResultApplier(
                    this@EvroTecViewModel,
                    context,
                    transactionItem,
                    result
                ).apply()
            }
        }
    }

    fun sendClickEvent(clickSource: WalletClickAction, targetScreen: String) {
        // An unset screenName is sent as empty text, and the route's name and session values come
        // from the fields fixed at construction.
        eventSender.send(
            event = MitraphEventClick(
                screenRoute.name,
                sessionPref.journeyName,
                screenName.orEmpty(),
                sessionPref.ui,
                null, clickSource.name, clickSource.param,
                referrerScreen,
                targetScreen,
            )
        )
    }

    /**
     * isError drives the error view. balanceHistoryItem is the entry last shown or loaded.
     */
    data class ViewState(
        @JvmField val isError: Boolean = false,
        val balanceHistoryItem: BalanceHistoryItem? = null
    ) : EventBridge

    companion object {
        private const val SCREEN_SOURCE = "v.1"

    }

    override fun getScreenName(): String? = screenName

    override fun getScreenRoute(): ScreenRoute = screenRoute

    override fun getReferrerScreen(): String? = referrerScreen

    override fun setReferrerScreen(value: String?) {
        screenName = value
    }

    override fun setReferrerUrl(value: String?) {
        referrerScreen = value
    }

    val snackbarMessage get() = snackbarEvents

    // The names the detail screen uses for its sections, their shared data source and the load.
    val headerStatus: HeaderStatusViewModel get() = walletViewModel
    val headerInfo: ShimmerViewModel get() = shimmerViewModel
    val contactSupport: ContactSupportViewModel get() = contactSupportViewModel
    val listener: ReceiptHolder get() = holder

    var balanceHistoryId: Long
        get() = balanceId
        set(value) {
            balanceId = value
        }

    /**
     * Same as fetchBalanceHistory, so balanceId must be set first.
     */
    fun load(context: Context) = fetchBalanceHistory(context)

    /** The error state's refresh button loads the entry again. */
    fun onDetailClicked(context: Context) = fetchBalanceHistory(context)

    /** The screen's route, as the copy and back clicks report it. */
    @JvmField val currentRoute: ScreenRoute = screenRoute

    fun trackClick(clickSource: WalletClickAction, targetScreen: String) = sendClickEvent(clickSource, targetScreen)
}
