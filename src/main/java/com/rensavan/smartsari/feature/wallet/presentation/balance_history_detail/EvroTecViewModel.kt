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
import tracker.Tracker.EventSender
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.viewmodel.StateViewModel
import app.wallet.GetBalanceHistoryUseCase
import app.wallet.search.BalanceHistoryItem
import app.wallet.ui.WalletViewModel2
import app.receipt.summary.ReceiptSummaryViewModel
import receiptitems.ReceiptItemsSource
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
 * Screen-tracking host for one balance history entry. Set balanceId before calling
 * fetchBalanceHistory.
 */
class EvroTecViewModel(
    private val getBalanceHistoryUseCase: GetBalanceHistoryUseCase,
    private val sessionPref: DralaBexProduct,
    private val eventSender: EventSender,
    private val walletViewModel: WalletViewModel2,
    private val shimmerViewModel: ShimmerViewModel,
    private val contactSupportViewModel: ContactSupportViewModel,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext
) : StateViewModel<EvroTecViewModel.ViewState>(ViewState()),
    ScreenReferrerHost {
    override val tracker: EventSender
        get() = eventSender
    override var screenName: String? = null
    override val screenInfo: DralaBexProduct
        get() = this.sessionPref
    override val screenSource: String
        get() = SCREEN_SOURCE
    override val screenRoute: ScreenRoute = ScreenRoutes.walletTransaction
    override var referrerScreen: String? = null

    @JvmField
    var balanceId: Long = 0L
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
     * Starts as top-up. It changes to cashback only when a fetched item has type "cashback".
     */
    @JvmField
    val typeLabel = MutableLiveData("type_topup")
    @JvmField
    val snackbarEvents = SingleMediatorLiveData<Pair<SnackbarMessage.Tone, String>>()

    inner class ReceiptHolder : ReceiptSummaryViewModel, ReceiptItemsSource,
        ContactSupportHolder {
        override val items: LiveData<List<LabelButton>> = infoItems
        // Pair of status and total, or null while no item is selected.
        override val categoryPairs: LiveData<Pair<String, String>?> = selectedItem.map {
            if (it == null) null else it.status to it.total
        }
        // Falls back to zero so amount observers never receive null.
        override val amount: LiveData<BigDecimal> = selectedItem.map { it?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO }
        override val status: LiveData<String> = typeLabel
        override val calloutData: LiveData<ScreenRoute> = screenRouteLive
        // Built once from the screen name known when the holder is created
        override val headerStatus: ScreenRoute? = this@EvroTecViewModel.screenName?.let {
            ScreenRoute(it, this@EvroTecViewModel.referrerScreen)
        }
        override val detailedData: LiveData<List<Pair<String, BigDecimal>>>?
            get() = null
        override val isLoading: LiveData<Boolean>?
            get() = loading
    }

    @JvmField
    val holder = ReceiptHolder()

    /**
     * Passes an explicit type token so Gson serializes by the declared params type.
     */
    override fun sourceVisitParamsJson(): String =
        JsonFormats.gson.toJson(sourceVisitParams, SourceTypeToken().type)

    fun fetchBalanceHistory(context: Context) {
        // A zero id means no entry was chosen. Show the error state and clear loading and
        // selection without calling the use case.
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

        // Keep the previously shown item during a reload so the screen does not go blank. Only the
        // error flag is reset.
        val currentState = state
        setState(
            ViewState(
                isError = false,
                balanceHistoryItem = currentState.balanceHistoryItem
            )
        )
        loading.value = true
        viewModelScope.launch(mainContext) {
            // The use case takes a list of ids. Only the first returned item is used.
            val ids = listOf(balanceId)
            val result = getBalanceHistoryUseCase.getBalanceHistory(
                limit = null,
                cursor = null,
                balanceHistoryId = ids
            )

            // Null when nothing matched the id. The applier then shows an empty info list.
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

    /**
     * clickSource supplies both the element id, from its name, and the action, from its param.
     */
    fun sendClickEvent(clickSource: WalletClickAction, targetScreen: String) {
        eventSender.send(
            event = MitraphEventClick(
                currentScreen = screenRoute.name,
                winOnReview = sessionPref.currentGameProductDetail,
                targetScreen = screenName.orEmpty(),
                screenSource = sessionPref.screenSource,
                elementId = clickSource.name, action = clickSource.param,
                previousScreenUrl = referrerScreen,
                destinationScreen = targetScreen,
            )
        )
    }

    /**
     * isError is set when balanceId is zero or when the fetch returns a non-blank error message.
     */
    data class ViewState(
        @JvmField val isError: Boolean = false,
        val balanceHistoryItem: BalanceHistoryItem? = null
    ) : EventBridge

    companion object {
        private const val SCREEN_SOURCE = "v.1"

    }
}
