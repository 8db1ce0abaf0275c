/*
 * Holds the wallet home screen's state and its analytics. fetchBalance and fetchBalanceHistory run
 * use cases on ioContext, write their results into one shared WalletUiState and publish it with
 * setState. Both also copy the loaded numbers into the visit and click params. load marks the
 * model initialised and starts both fetches; the history fetch can force a second balance refresh
 * when it sees a newer transaction. Referrer values set through ScreenReferrerHost are mirrored
 * into plain fields and small inner helper classes that Java handlers read directly. Click events
 * are serialised with Gson and sent through eventSender.
 */
package com.rensavan.smartsari.feature.wallet.presentation.wallet

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.o_2
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import app.common.JsonFormats
import app.event.EventBridge
import app.navigation.actions.ListNavigator
import app.navigation.actions.ReferralNavigator
import app.tracker.BLTracker
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.ui.cards.CardActionsView
import app.usecase.GetWalletBalanceUseCase
import app.util3.AppHelpers
import app.viewmodel.StateViewModel
import app.wallet.GetBalanceHistoryUseCase
import app.wallet.GetRemainingTopupLimitUseCase
import app.wallet.search.BalanceHistoryItem
import analytics2.WalletClickAction
import analytics2.WalletHomeClickParams
import analytics2.WalletHomeVisitParams
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigData
import com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigDataImpl
import com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigToggle
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import preferencesfactory.AccountPreferences
import preferencesfactory.DralaBexProduct
import snackbar.SnackbarMessage
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import android.os.Bundle
import analytics2.copy
import app.dialog2.ActionDialog
import app.wallet.ui2.WithdrawLimitCalloutBuilder
import app.withdrawal.WithdrawalItem
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel.WalletUiState
import androidx.lifecycle.LiveData

/**
 * The initial state wraps savedStateHandle, so the balance lives under the "balance_amount" key
 * rather than in a plain field of the state.
 */
class WalletViewModel(
    val referralNavigator: ReferralNavigator,
    private val listNavigator: ListNavigator,
    var navEvents: o_2,
    var cardActions: CardActionsView,
    var appBridge: AppBridge,
    val uiEvents: o_2,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val balanceHistoryUseCase: GetBalanceHistoryUseCase,
    val remainingTopupLimitUseCase: GetRemainingTopupLimitUseCase,
    private val ioContext: CoroutineContext,
    private val mainContext: CoroutineContext,
    private val accountPref: AccountPreferences,
    savedStateHandle: SavedStateHandle,
    private val sessionPref: DralaBexProduct,
    private val eventSender: BLTracker.EventSender,
    private val kycConfigToggle: KycConfigToggle,
    private val walletConfigData: WalletConfigData,
    private val walletConfigToggle: WalletConfigToggle,
) : StateViewModel<WalletUiState>(WalletUiState(savedStateHandle)), ScreenReferrerHost {

    /**
     * One instance is mutated in place for the model's whole life, and every change is published
     * by passing that same object to setState again.
     */
    class WalletUiState(
        val savedStateHandle: SavedStateHandle
    ) : EventBridge {
        /**
         * The loading flags also act as re-entry guards: fetchBalance and fetchBalanceHistory
         * return at once while their flag is set.
         */
        var isBalanceLoading = false
        var isHistoryLoading = false
        var isTopupLoading = false

        var isBalanceLoaded = false
        var isHistoryLoaded = false

        var isBalanceError = false
        var isHistoryError = false

        /**
         * Null until the first history fetch completes, then the returned list, which may be
         * empty.
         */
        var historyItems : List<BalanceHistoryItem>? = null

        // The balance card's button spinners and the pull-to-refresh flag, read as fields by the
        // Java section builders.
        @JvmField var addButtonLoading = false
        @JvmField var withdrawButtonLoading = false
        @JvmField var refreshing = false

        /**
         * Null before any fetch has stored a value, and again after a fetch that returned no
         * balance, because that null is written over the old value.
         */
        fun balanceAmount(): BigDecimal? = savedStateHandle["balance_amount"]

        // The balance as the withdraw-limit dialog's click event carries it.
        fun getTrackingParam(): BigDecimal? = balanceAmount()
    }

    private var referrerScreenName: String? = null
    private var referrerUrlValue: String? = null

    var isInitialized = false

    private val version = "v.1"
    private val homeRoute: ScreenRoute = ScreenRoutes.walletHome

    /**
     * Read once at construction and requires the WalletConfigDataImpl implementation, because the
     * cast throws on any other type.
     */
    @JvmField val withdrawLimit: Int = (walletConfigData as WalletConfigDataImpl).withdrawConfig.withdrawLimitCount

    /**
     * Immutable params replaced by copy() after each fetch; getReferrerUrl serialises whatever
     * visitParams holds at that moment.
     */
    private var visitParams = WalletHomeVisitParams()
    private var clickParams = WalletHomeClickParams()

    fun fetchBalance(refresh: Boolean) {
        // A second call while a fetch runs is dropped, not queued, so its refresh argument is
        // lost.
        if (state.isBalanceLoading) return

        state.isBalanceLoading = true
        state.isBalanceError = false
        // Published before the coroutine starts so the loading state is visible while the use case
        // runs.
        setState(state)

        viewModelScope.launch(context = ioContext) {
            // The second component is ignored; a null balance alone marks the fetch as failed.
            val (balance, _) = getWalletBalanceUseCase(refresh)
            state.isBalanceError = balance == null
            state.isBalanceLoading = false

            state.savedStateHandle["balance_amount"] = balance?.balance
            setState(state)

            visitParams = visitParams.copy(
                currentBalance = balance?.balance
            )
            clickParams = clickParams.copy(
                currentBalance = balance?.balance
            )
            // Keeps the Java-facing field pointing at the freshly copied click params, which now
            // carry the new balance.
            currentBalance = clickParams
        }
    }

    fun fetchBalanceHistory() {
        if (state.isHistoryLoading) return

        state.isHistoryError = false
        state.isHistoryLoading = true
        setState(state)

        viewModelScope.launch(context = ioContext) {
            // Asks for six items with no filters. With six items hasLongHistory becomes "Y" and
            // with five it becomes "N", so "Y" means more than five transactions came back.
            val (history, error) = balanceHistoryUseCase.getBalanceHistory(6, null, null)

            // Refresh the balance when the history holds a transaction newer than the last known one
            if (history.items.isNotEmpty()) {
                // Items without lastUpdated count as 0, so they never trigger a refresh by
                // themselves. For example, if the newest item is 2000 ms and lastTransactionMillis
                // is 1500, a forced balance fetch follows.
                val lastHistoryDateMillis = history.items.maxOf { it.lastUpdated?.time ?: 0L }
                if (lastHistoryDateMillis > accountPref.lastTransactionMillis) {
                    // Runs inside the IO coroutine; if the balance fetch started by load is still
                    // in flight, its guard drops this forced refresh.
                    fetchBalance(true)
                }
            }

            // Any non-blank error text marks the history as failed, yet the returned items are
            // still stored below.
            state.isHistoryError = error.isNullOrBlank().not()
            state.isHistoryLoading = false
            state.apply {
                historyItems = history.items
            }
            setState(state)

            // Updated after setState, so a visit event sent before this point lacks the history
            // counts.
            visitParams = visitParams.copy(
                transactionCount = history.items.size,
                hasLongHistory = if (history.items.size > 5) "Y" else "N"
            )
        }
    }

    fun showMaintenanceInfo(fragment: Fragment) {
        val msg = fragment.getString(R.string.shared_res_under_maintenance_info)
        // Posts the maintenance text as a neutral-tone snackbar through the inherited errors
        // holder.
        errors.value = Pair(SnackbarMessage.Tone.NEUTRAL, msg)
    }

    override fun getTracker(): BLTracker.EventSender? = eventSender

    override fun getScreenName(): String? = referrerScreenName

    // The Java dialog handlers' names: the click params the limit dialog's event copies, and the
    // referrer (screen, url) the withdrawal detail is opened with.
    @JvmField var currentBalance: WalletHomeClickParams = WalletHomeClickParams()
    @JvmField var trackingKey: String? = null
    @JvmField var trackingValue: String? = null

    override fun getScreenInfo(): DralaBexProduct? = sessionPref

    override fun getScreenSource(): String? = version

    override fun getScreenRoute(): ScreenRoute = homeRoute

    /**
     * Also mirrored into trackingKey for the Java dialog handlers.
     */
    override fun setReferrerScreen(value: String?) {
        referrerScreenName = value
        trackingKey = value
    }

    override fun getReferrerScreen(): String? = referrerUrlValue

    /**
     * Also mirrored into trackingValue for the Java dialog handlers.
     */
    override fun setReferrerUrl(value: String?) {
        referrerUrlValue = value
        trackingValue = value
    }

    /**
     * Returns the current visit params as JSON rather than the stored referrer url, so the payload
     * includes any balance and history values loaded so far.
     */
    override fun getReferrerUrl(): String {
        val gson = JsonFormats.gson
        val queryType = object: TypeToken<WalletHomeVisitParams>() {}.type

        return gson.toJson(visitParams, queryType)
    }

    @JvmOverloads
    fun trackClick(
        clickSource: WalletClickAction,
        targetScreen: String = homeRoute.name,
        currentScreen: String = homeRoute.name,
        params: WalletHomeClickParams = clickParams,
    ) {
        // A missing referrer screen is sent as an empty string, while the referrer url may go out
        // as null.
        eventSender.send(
            MitraphEventClick(
                currentScreen,
                sessionPref.userId.toString(),
                referrerScreenName ?: "",
                sessionPref.ui,
                JsonFormats.gson.toJson(params, object: TypeToken<WalletHomeClickParams>() {}.type),
                clickSource.name,
                clickSource.param,
                referrerUrlValue,
                targetScreen
            )
        )
    }

    /** trackClick under the name the withdraw-limit dialog's handler calls (same argument order). */
    fun trackWalletClick(clickSource: WalletClickAction, targetScreen: String?, currentScreen: String, params: WalletHomeClickParams) =
        trackClick(clickSource, targetScreen ?: homeRoute.name, currentScreen, params)

    fun trackTransaction(screen: String, context: Context, position: Int, historyItem: BalanceHistoryItem) {
        // Transaction details go into a copy, so clickParams itself keeps only the balance for
        // later clicks.
        trackClick(clickSource = WalletClickAction.TransactionAction.instance, targetScreen = screen, params = clickParams.copy(
            transactionType = AppHelpers.getBalanceTypeLabel(context, historyItem.balanceType, historyItem.transactionType),
            transactionValue = historyItem.value,
            transactionTimestamp = historyItem.timestamp.time,
            transactionId = historyItem.id,
            transactionPosition = position
        ) )
    }

    // Members the wallet screen and its handlers (app.wallet.ui2) reach.
    class Callout(val title: String?, val message: String?)

    class TopupLimit(val amount: BigDecimal)

    class LimitProvider(val limit: TopupLimit)

    /** The wallet list's state as the merged wallet dispatcher reads it (TaggedMultiDispatcher kind 0). */
    class State(
        @JvmField val isError: Boolean = false,
        @JvmField val isUnavailable: Boolean = false,
        @JvmField val showBalancePlaceholder: Boolean = false,
        private val balanceAmount: BigDecimal? = null,
        @JvmField val showHistoryPlaceholder: Boolean = false,
        @JvmField val balanceHistory: List<BalanceHistoryItem>? = null,
        @JvmField val notifyTop: Boolean = false,
    ) {
        fun balance(): BigDecimal? = balanceAmount
    }

    @JvmField val dispatcher: CoroutineContext = ioContext
    val messages get() = errors
    val itemLimit: Int get() = withdrawLimit
    val userStatus: AccountPreferences get() = accountPref
    val callout: Callout get() = Callout(homeRoute.name, referrerUrlValue)
    /**
     * Builds new objects on each read, so it always reflects the current topup config.
     */
    val limitProvider: LimitProvider get() = LimitProvider(TopupLimit(walletConfigData.topupConfig.minNominalTopupAmount))
    val kycDialog: AppBridge get() = appBridge
    /**
     * Another name for refreshPending, so reading or writing either one affects both.
     */
    var pendingKycDialogDismiss: Boolean get() = refreshPending; set(value) { refreshPending = value }

    // The help page's result (CallbackDispatcher): the loading dialog (session) starts once, while
    // no dismiss is pending, and the next resume dismisses it; actions opens the help page.
    @JvmField var refreshPending = false
    @JvmField val session: AppBridge = appBridge
    @JvmField val actions: CardActionsView = cardActions
    /**
     * Satisfied only while no dismiss is pending, which keeps the loading dialog from starting
     * twice.
     */
    @JvmField val guard = Guard()

    inner class Guard {
        fun isSatisfied(): Boolean = !refreshPending
    }

    fun configureWithdrawDialog(fragment: Fragment, items: List<WithdrawalItem>, builder: ActionDialog.DialogBuilder) {
        // Requires a TwoButtonBuilder; any other builder fails the cast.
        WithdrawLimitCalloutBuilder(fragment, this, items).invoke(builder as ActionDialog.TwoButtonBuilder)
    }

    fun handleArguments(arguments: Bundle?) {
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)
    }

    /**
     * Starts both fetches together. Each has its own guard, so a repeated load skips whichever
     * fetch is still running.
     */
    fun load(refresh: Boolean) {
        isInitialized = true
        fetchBalance(refresh)
        fetchBalanceHistory()
    }

    /**
     * A forced reload, passing refresh = true to the balance use case.
     */
    fun refresh() = load(true)

    fun onScreenStopped() {
        // Sends the screen-visit event through the shared referrer helper, which reads this
        // model's ScreenReferrerHost values.
        ScreenReferrerHost.ScreenReferrerHelper.trackScreenVisit(this)
    }

    // Read as fields by the Java click handlers of the wallet screen (app.wallet.ui2).
    @JvmField val navigator: ReferralNavigator = referralNavigator
    @JvmField val uiState: LiveData<WalletUiState> = stateLiveData
    @JvmField val eligibility = Eligibility()
    @JvmField val accountVerification = AccountVerification()
    @JvmField val routeProvider = RouteProvider()

    /** Top-up and withdrawal are offered only while their remote-config toggle is on. */
    inner class Eligibility {
        fun isTopUpEligible(): Boolean = walletConfigToggle.isTopupEnabled

        fun isWithdrawEligible(): Boolean = walletConfigToggle.isWithdrawalEnabled
    }

    inner class AccountVerification {
        /**
         * Read from accountPref on every call, with no caching.
         */
        fun getStatus(): String = accountPref.verificationStatus
    }

    inner class RouteProvider {
        fun getScreenName(): String? = referrerScreenName

        fun getReferrer(): String? = referrerUrlValue
    }

    // The history rows' click handler (BalanceItemClickAction): where the screen was entered from,
    // the order detail, and links opened outside the app.
    @JvmField val entryPoint = EntryPoint()
    @JvmField val orderNavigator = OrderNavigator()
    @JvmField val urlHandler = UrlHandler()

    inner class EntryPoint {
        fun screen(): String? = referrerScreenName

        fun referrer(): String? = referrerUrlValue
    }

    inner class OrderNavigator {
        fun openOrder(controller: androidx.navigation.NavController, orderId: Long, type: String?, screen: String?, referrer: String?) =
            listNavigator.navigateToDetailById(controller, orderId, type, screen, referrer)
    }

    /**
     * Not an inner class because it uses no view model state.
     */
    class UrlHandler {
        fun openUrl(context: Context, url: String) {
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // VIEW intent for this url.
            context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        }
    }

    fun trackItemClick(screen: String, context: Context, position: Int, historyItem: BalanceHistoryItem) =
        trackTransaction(screen, context, position, historyItem)

    fun showIneligibleDialog(fragment: Fragment) = showMaintenanceInfo(fragment)

    /**
     * Kept on the view model, separate from WalletUiState.refreshing, which the section builders
     * read.
     */
    var isRefreshing = false

    // The property's own setter already has this JVM name; Java callers reach that one.
    @JvmName("updateRefreshing")
    fun setRefreshing(refreshing: Boolean) {
        isRefreshing = refreshing
    }

    /**
     * Same as refresh(), so it also sets isInitialized and forces a balance fetch.
     */
    fun reload() = refresh()
}
