/*
 * Loads withdrawal destinations page by page for one destination type and an optional name,
 * inserts letter headers, and pushes each PagingData into the view state. Each
 * fetchWalletDestinations call cancels the previous one, so only one pager feeds the state at a
 * time. A null name reuses the last stored one. The class also acts as the screen's referrer host,
 * keeping the referrer values that trackClick sends with each click event.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import app.common.JsonFormats
import app.event.EventBridge
import app.navigation.actions.ReferralNavigator
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.viewmodel.StateViewModel
import app.voucher.remote.VoucherRemoteSource
import app.voucher.remote.WalletDestinationsDataSource
import app.wallet.search.ParamWalletDestinationSearch
import app.withdrawal.WithdrawalMethod
import app.tracker.BLTracker as Tracker
import analytics2.WalletClickAction
import analytics2.WalletWithdrawDestinationParams
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import preferencesfactory.DralaBexProduct
import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class WithdrawDestinationContentViewModel(
    @JvmField val repository: ReferralNavigator,
    private val api: VoucherRemoteSource,
    @JvmField val dispatcher: CoroutineContext,
    private val sessionPref: DralaBexProduct,
    @JvmField val tracker: Tracker.EventSender
): StateViewModel<WithdrawDestinationContentViewModel.ViewState>(ViewState()), ScreenReferrerHost {
    /**
     * This stays null until the first PagingData arrives; its items are WithdrawalMethod rows
     * mixed with Char headers.
     */
    data class ViewState(
        val withdrawalDestinations: PagingData<Serializable>? = null,
    ) : EventBridge

    /** The screen state as the merged handler reads it: the view state to show. */
    class State(@JvmField val viewState: ViewState = ViewState())

    /**
     * This is set through setReferrerScreen and returned as the screen name; trackClick sends it,
     * or an empty string when it is unset.
     */
    private var keyword: String? = null
    /**
     * This is set through setReferrerUrl and returned by both getReferrerScreen and
     * getReferrerUrl.
     */
    private var referrer: String? = null

    override fun getScreenName(): String? {
        return keyword
    }

    override fun setReferrerScreen(referrerScreen: String?) { keyword = referrerScreen }

    override fun getReferrerScreen(): String? {
        return referrer
    }

    override fun setReferrerUrl(referrerUrl: String?) { referrer = referrerUrl }

    override fun getScreenInfo(): DralaBexProduct {
        return sessionPref
    }

    private val version: String = "v.1"
    override fun getScreenSource(): String {
        return version
    }

    /** The screen route the search events are sent under (the same as getEventCatalog()). */
    @JvmField
    val eventCatalog: ScreenRoute = ScreenRoutes.walletWithdrawDestination

    fun getEventCatalog(): ScreenRoute {
        return ScreenRoutes.walletWithdrawDestination
    }

    /**
     * This is either "ewallet" or "bank", and it must be assigned before any fetch, because
     * reading an unset lateinit throws.
     */
    lateinit var type: String
    @JvmField
    var destinationName: String? = null
    /**
     * Job of the latest fetch, which stays active while it collects and is cancelled when the next
     * fetch starts.
     */
    private var fetchJob: Job? = null
    // The running search (SearchTextChangeHandler cancels it before starting the next one).
    @JvmField
    var searchJob: Job? = null
    @JvmField
    var hasLoaded = false

    /**
     * Subclassing TypeToken keeps the generic parameter at runtime, so Gson serializes source with
     * its declared type.
     */
    private class SourceTypeToken : TypeToken<WalletWithdrawDestinationParams>()
    /**
     * Sends one click event built from the route name, session data, the stored referrer fields
     * and source serialized to JSON.
     */
    fun trackClick(event: WalletClickAction, targetScreen: String, source: WalletWithdrawDestinationParams) {
        tracker.send(
            MitraphEventClick(
                getEventCatalog().name,
                sessionPref.sessionId,
                keyword ?: "",
                sessionPref.ui,
                JsonFormats.gson.toJson(source, SourceTypeToken().type),
                event.name,
                event.param,
                referrer,
                targetScreen
            )
        )
    }

    fun fetchWalletDestinations(destinationName: String?) = viewModelScope.launch {
        // The fetch before this one (the first load, an earlier search or refresh) stops
        // collecting its pager here, so only this one's pages reach the list.
        fetchJob?.cancel()
        // Stores this coroutine's own Job so that the next call can cancel it.
        fetchJob = coroutineContext[Job]

        // Null leaves the stored name as it is, so a refresh repeats the last search.
        destinationName?.let { this@WithdrawDestinationContentViewModel.destinationName = it }

        // Pages hold 60 items each, and the next page loads when the list comes within 3 items of
        // the loaded end.
        PagingConfig(60, 3).let { config ->
            Pager(config, ParamWalletDestinationSearch(this@WithdrawDestinationContentViewModel.destinationName, type)) { WalletDestinationsDataSource(api) }.run {
                // For the names "bca", "BNI" and "Dana": a 'B' header comes first, because before
                // is null at the start; "BNI" shares 'B', so nothing is added; a 'D' header goes
                // before "Dana"; no header follows the last item, because after is null.
                flow
                .map {
                    // Adds the upper-cased first letter of a name as a header wherever it changes
                    it.insertSeparators { before, after ->
                        when {
                            (before as? WithdrawalMethod)?.name?.uppercase(Locale.ROOT)?.first() != (after as? WithdrawalMethod)?.name?.uppercase(Locale.ROOT)?.first() && after != null -> {
                                (after as? WithdrawalMethod)?.name?.uppercase(Locale.ROOT)?.first()
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }
                .cachedIn(viewModelScope)
                .collect { aw -> setState { copy(withdrawalDestinations = aw) } }
            }
        }
    }

    override fun getTracker(): Tracker.EventSender = tracker

    override fun getScreenRoute(): ScreenRoute = getEventCatalog()

    override fun getReferrerUrl(): String? = referrer

    /**
     * Applies update to the current state and passes the resulting copy to StateViewModel's
     * setState.
     */
    private fun setState(update: ViewState.() -> ViewState) = setState(state.update())

    fun setScreenReferrerArgs(arguments: android.os.Bundle?) = ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)
}
