package com.rensavan.smartsari.feature.game_credit.presentation.product_list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import app.bridge.AppBridge
import app.ui.cards.CardActionsView
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle
import com.google.gson.reflect.TypeToken
import app.event.EventBridge
import jalbera.PelbeTecDataSource
import app.common.JsonFormats
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.navigation.actions.FormNavigator
import app.navigation.actions.ScreenNavigator
import app.payment.Product
import preferencesfactory.AccountPreferences
import preferencesfactory.DralaBexProduct
import app.pelbetec.search.PelbeTecSearch
import checkout2.SearchResultsParam
import app.tracker.BLTracker
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoutes
import app.userprops.UserTypeAttribute
import app.viewmodel.StateViewModel
import java.io.Serializable
import kotlin.coroutines.CoroutineContext

class PelbeTecProductListViewModel(
    private val repository: CardActionsView,
    @JvmField val navigator: ScreenNavigator,
    private val formNavigator: FormNavigator,
    private val searchRepository: CardActionsView,
    accountPref: AccountPreferences,
    private val kycConfigToggle: KycConfigToggle,
    private val sessionPref: DralaBexProduct,
    @JvmField val eventSender: BLTracker.EventSender,
    private val appBridge: AppBridge,
    private val userTypeProvider: () -> UserTypeAttribute,
    private val coroutineContext: CoroutineContext
) : StateViewModel<PelbeTecProductListViewModel.ViewState>(ViewState(sessionPref.isLoggedIn, accountPref.kycStatus)),
    ScreenReferrerHost {

    fun fetchDralaBexItems(query: String?) = viewModelScope.launch {
        // A null query keeps the previous `query`, so a refresh repeats the last search.
        query?.let { this@PelbeTecProductListViewModel.query = it }

        // Loads 15 items per page and asks for the next page when the list is within 2 items of
        // the loaded end.
        val pagingConfig = PagingConfig(pageSize = 15, prefetchDistance = 2)
        val pager = Pager(
            pagingConfig,
            PelbeTecSearch(
                null, null, null, this@PelbeTecProductListViewModel.query, 7
            )
        ) { PelbeTecDataSource(repository) }
        val productFlowMapper = DralaBexItemsFlowMapper(pager.flow)
        // `cachedIn` keeps the loaded pages in `viewModelScope`, so collecting again reuses them
        // instead of starting a new load.
        productFlowMapper
            .cachedIn(viewModelScope)
            .collect(DralaBexItemsCollector(this@PelbeTecProductListViewModel))
    }

    private val productScreenRoute = ScreenRoutes.pelbeTec
    private val loggedInScreenRoute = ScreenRoutes.pelbeTecHome

    private val screenSource: String = "v.1"

    var referrerScreenUrl: String? = null
    var referrerScreenRoute: String? = null

    override fun getScreenRoute() = if (sessionPref.isLoggedIn) loggedInScreenRoute else productScreenRoute

    override fun getScreenName(): String {
        // The explicit `TypeToken` makes Gson serialize each value by its declared type.
        val param = if (sessionPref.isLoggedIn) {
            searchResultsParam to ProductItemTypeToken().type
        } else {
            userTypeProvider() to KycStatusTypeToken().type
        }
        return JsonFormats.GSON.toJson(param.first, param.second)
    }

    override fun getReferrerUrl() = referrerScreenUrl

    override fun getTracker() = eventSender

    override fun getScreenInfo() = sessionPref

    override fun getReferrerScreen(): String? {
        return referrerScreenRoute
    }

    override fun getScreenSource(): String {
        return screenSource
    }

    override fun setReferrerScreen(referrerScreen: String?) {
        referrerScreenRoute = referrerScreen
        this.referrerScreen = referrerScreen
    }

    override fun setReferrerUrl(referrerUrl: String?) {
        referrerScreenUrl = referrerUrl
        this.referrerUrl = referrerUrl
    }
    /** Opens the denomination list of the tapped game, with this screen as its referrer. */
    fun onProductClicked(navController: androidx.navigation.NavController, product: Product) {
        formNavigator.navigateToPayment(navController, product.id, product.name, product.description, product.imageUrl, getScreenRoute().name, null)
    }

    /** Set when a search is sent (typed and idle, or submitted from the keyboard). */
    @JvmField var isSearching: Boolean = false
    @JvmField var keywordSubmitted: Boolean = false

    /** Loads the list for the query; a null query repeats the last search. */
    fun fetchItems(query: String?) = fetchDralaBexItems(query)

    fun fetchPage(query: String?) = fetchDralaBexItems(query)

    /** First creation: takes the referrer from the arguments and loads the first page. */
    fun makeOFirstCreate(arguments: android.os.Bundle?) {
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)
        fetchDralaBexItems(null)
    }

    /** Takes the referrer back from saved arguments; a null bundle keeps the current one. */
    fun restoreState(bundle: android.os.Bundle?) {
        if (bundle != null) ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, bundle)
    }

    /** Called before the screen stops; nothing is kept beyond the referrer. */
    fun onWillBeSaved() {}

    /** The route this screen was opened from. */
    val currentRoute: String?
        get() = referrerScreenRoute

    var query: String? = null
    /** The search text last sent. */
    val keyword: String?
        get() = query
    val isKycSkipEnabled: Boolean
        get() = kycConfigToggle.isSkipEnabled

    /** Whether verification may be skipped (the nav bar then offers help, not "verify now"). */
    fun isVerified() = isKycSkipEnabled
    var isFetchingMore: Boolean = false
    var marketplaceItems: Job? = null
    var searchResultsParam: SearchResultsParam = SearchResultsParam()

    // The members the Java toolbar, back, search and impression handlers (dralabex) read.
    /** The referrer screen and url as plain fields; the setters above keep them in step. */
    @JvmField var referrerScreen: String? = null
    @JvmField var referrerUrl: String? = null

    /** The session's tracking info the click events carry (journey id, "ui", logged-in flag). */
    @JvmField val product: DralaBexProduct = sessionPref
    @JvmField val dralaBexProduct: DralaBexProduct = sessionPref

    /** Where the journey started, and this product category's code, as the game impressions send them. */
    @JvmField val sourceName: String? = sessionPref.source
    @JvmField val categoryCode: String? = "game_credit"

    @JvmField val sender: BLTracker.EventSender = eventSender
    /**
     * Where the nav bar's "verify now" goes (its openHelpPage starts the KYC entry): the KYC
     * navigator the list is given in searchRepository's place, as the biller list's cardActions.
     */
    @JvmField val cardActions: CardActionsView = searchRepository

    /** The running idle search, cancelled by the next text change; launched on [dispatcher]. */
    @JvmField var searchJob: Job? = null
    @JvmField val dispatcher: CoroutineContext = coroutineContext

    /** This screen's route: the current screen of the click events. */
    fun getTrackingInfo(): app.tracking.route.ScreenRoute = getScreenRoute()

    fun getScreen(): app.tracking.route.ScreenRoute = getScreenRoute()

    /** The screen's tracking source as JSON, the params of the click events. */
    fun getSourceJson(): String = getScreenName()

    /**
     * Whether verification may be skipped (the remote config's KYC skip), under the name the nav
     * bar's click (ActionClickHandler) reads: as the biller list's isKycEnabled, with it on the bar
     * shows and does "help" rather than "verify now".
     */
    fun isVerificationPending(): Boolean = isKycSkipEnabled

    data class ViewState(
        val isLoggedIn: Boolean,
        val kycStatus: String?,
        val dralaBexItems: PagingData<Serializable>? = null
    ) : EventBridge {
        /** The listed games and their letter headers. */
        val items: PagingData<Serializable>?
            get() = dralaBexItems

        fun isKycNotVerified(): Boolean {
            // Only the exact string "verified" counts as verified; null or any other value,
            // including different casing, does not.
            return kycStatus != "verified"
        }

        // The names the nav bar's label choice (CallbackRouter) reads.
        @JvmField val registered: Boolean = isLoggedIn
        @JvmField val loggedIn: Boolean = isLoggedIn

        /**
         * Whether the user still has to verify (any status but exactly "verified"), under the name
         * the nav bar's click (ActionClickHandler) reads: as the biller list's isKycPending, it picks
         * "verify now" where the bar shows it (needsVerification), and "help" for a verified user.
         */
        fun isVerified() = isKycNotVerified()

        fun needsVerification() = isKycNotVerified()
    }

    /**
     * Turns the pager's `Product` pages into a mixed list of products and `Char` headers, so the
     * UI list holds `Serializable` items.
     */
    inner class DralaBexItemsFlowMapper(private val flow: Flow<PagingData<Product>>) : Flow<PagingData<Serializable>> {
        override suspend fun collect(collector: FlowCollector<PagingData<Serializable>>) {
            flow.collect(DralaBexItemsFlowCollector(collector))
        }

        inner class DralaBexItemsFlowCollector(
            private val collector: FlowCollector<PagingData<Serializable>>
        ) : FlowCollector<PagingData<Product>> {
            override suspend fun emit(value: PagingData<Product>) {
                // Inserts the uppercase initial of the next item as a header whenever the initial changes.
                val result = value.insertSeparators<Product, Serializable> { before, after ->
                    val uppercaseTextBefore = before?.name?.uppercase()
                    val uppercaseTextAfter = after?.name?.uppercase()
                    // Comparing uppercased initials lets "apex" and "Arena" share one 'A' header.
                    val beforeTextType = uppercaseTextBefore?.let { it.first() }
                    val afterTextType = uppercaseTextAfter?.let { it.first() }

                    // A header appears before the first item too, because `before` is null there.
                    // No header follows the last item. If `after` has a null name, it gets no
                    // header. Example: "apex", "Arena", "brawl" gives 'A', apex, Arena, 'B',
                    // brawl.
                    if (after == null || beforeTextType == afterTextType) null else afterTextType
                }
                collector.emit(result)
            }
        }
    }

    inner class DralaBexItemsCollector(private val model: PelbeTecProductListViewModel) : FlowCollector<PagingData<Serializable>> {
        override suspend fun emit(value: PagingData<Serializable>) {
            // Each emission replaces the whole paging snapshot in the state.
            model.setState(model.state.copy(dralaBexItems = value))
        }
    }

    internal class KycStatusTypeToken : TypeToken<UserTypeAttribute>()

    internal class ProductItemTypeToken : TypeToken<SearchResultsParam>()
}
