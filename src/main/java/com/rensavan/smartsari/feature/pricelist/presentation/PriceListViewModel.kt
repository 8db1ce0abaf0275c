/*
 * Holds the price list screen state and loads it from two sources: first the subcategory list,
 * then the denomination line items for one subcategory at a time. fetchPriceListData branches on
 * firstLoad. The first successful call loads the subcategories and the first subcategory's
 * denominations, and later calls reload only the expanded subcategory's denominations. Each change
 * is published as a copy of PriceListState, but the denomItems map is written in place by
 * fetchDenomItems and then republished. The loading dialog starts when a fetch begins and is
 * dismissed on every exit path.
 */
package com.rensavan.smartsari.feature.pricelist.presentation

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.viewModelScope
import app.ui.cards.CardActionsView
import app.payment.LineItem
import app.payment.Product
import app.common.JsonFormats
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.bridge.AppBridge
import app.navigation.actions.ScreenNavigator
import preferencesfactory.AccountPreferences
import preferencesfactory.DralaBexProduct
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import snackbar.SnackbarMessage
import app.tracker.BLTracker as Tracker
import app.usecase.EventLoader
import app.usecase.GetPartnerProductsUseCase
import app.userprops.UserTypeAttribute
import app.viewmodel.StateViewModel
import app.event.EventBridge
import kotlin.coroutines.CoroutineContext

class PriceListViewModel @Inject constructor(
    private val denomRepository: GetPartnerProductsUseCase,
    private val priceListRepository: EventLoader,
    val loadingDialog: AppBridge,
    private val coroutineContext: CoroutineContext,
    private val screenNavigator: ScreenNavigator,
    @JvmField val dataSource: CardActionsView,
    accountPref: AccountPreferences,
    sessionPref: DralaBexProduct,
    @JvmField val tracker: Tracker.EventSender,
    private val sourceProvider: () -> UserTypeAttribute
) : StateViewModel<PriceListViewModel.PriceListState>(
    PriceListState(
        isLoggedIn = sessionPref.isLoggedIn(),
        kycStatus = accountPref.kycStatus,
        expandedIndex = -1,
        collapsedIndex = -1,
        subcategories = emptyList(),
        denomItems = mutableMapOf()
    )
),
    ScreenReferrerHost {

    private var referrerScreen: String? = null
    override fun getReferrerScreen(): String? = referrerScreen
    /**
     * The referrer screen is also copied into token, and the URL into userId, so the public fields
     * read by the click handlers match what was set.
     */
    override fun setReferrerScreen(str: String?) { referrerScreen = str; token = str }
    override fun getTracker(): Tracker.EventSender = tracker
    override fun getScreenName(): String? = referrerScreen
    private var referrerUrl: String? = null
    override fun setReferrerUrl(str: String?) { referrerUrl = str; userId = str }
    /**
     * Returns the current sourceProvider() value serialized to JSON with SourceTypeToken's type,
     * not the stored referrerUrl.
     */
    override fun getReferrerUrl(): String =
        JsonFormats.gson.toJson(sourceProvider(), SourceTypeToken().type)
    private val screenInfo: DralaBexProduct = sessionPref
    override fun getScreenInfo(): DralaBexProduct = screenInfo
    override fun getScreenSource(): String? = "v.1"
    override fun getScreenRoute(): ScreenRoute = ScreenRoutes.eLoad

    // What the price-list click handlers (app/ui) read as fields: the screen's route, the session,
    // the navigator, and the referrer screen and URL (sent as the click's referrer fields).
    @JvmField val config: ScreenRoute = ScreenRoutes.eLoad
    @JvmField val sessionPref: DralaBexProduct = sessionPref
    @JvmField val sessionHelper: ScreenNavigator = screenNavigator
    @JvmField var token: String? = null
    @JvmField var userId: String? = null

    /**
     * Stays true until a load returns a non-empty list with no error, so a failed first load is
     * retried in full.
     */
    private var firstLoad = true

    data class PriceListState(
        @JvmField val isLoggedIn: Boolean,
        @JvmField val kycStatus: String?,
        @JvmField val expandedIndex: Int,
        @JvmField val collapsedIndex: Int,
        @JvmField val subcategories: List<Product>,
        @JvmField val denomItems: Map<Int, List<LineItem>>
    ) : EventBridge {
        /** isLoggedIn under the name the click handlers read. */
        @JvmField val loggedIn: Boolean = isLoggedIn
    }

    /**
     * collapsedIndex always takes the previous expandedIndex. Example: with expandedIndex 2,
     * calling (4, true) gives expanded 4 and collapsed 2, while (4, false) gives expanded -1 and
     * collapsed 2.
     */
    fun setExpandedIndex(index: Int , pendingShow: Boolean) {
        setState(state.copy(
            expandedIndex = if (pendingShow) index else -1,
            collapsedIndex = state.expandedIndex,
        ))
    }

    fun fetchPriceListData() {
        loadingDialog.start()

        viewModelScope.launch(coroutineContext) {
            if (!firstLoad) {
                // Only the denominations of the currently expanded subcategory are reloaded
                val selectedCategory = state.subcategories.getOrNull(state.expandedIndex)
                // With nothing expanded (index -1), there is nothing to reload, so only the dialog
                // is closed.
                if(selectedCategory == null) {
                    loadingDialog.dismiss()
                    return@launch
                }
                fetchDenomItems(selectedCategory.id)
                // The copy carries the same map, now updated in place, so observers render the new
                // denominations.
                setState(state.copy(denomItems = state.denomItems))
            } else {
                val (products, error) = priceListRepository.loadEvent(
                    productSubcategoryId = 30
                )
                // An empty list with no error closes the dialog without posting a message.
                if (products.isNotEmpty() && error == null) {
                    firstLoad = false
                    val firstCategory = products.first()
                    // The first subcategory's items are stored before subcategories are published,
                    // so the state emitted after loading already contains them.
                    fetchDenomItems(firstCategory.id)
                    setState(state.copy(subcategories = products))
                } else {
                    loadingDialog.dismiss()
                    error?.let {
                        errors.postValue(SnackbarMessage.Tone.ERROR to it)
                    }
                }
            }
        }
    }

    /**
     * Closes the dialog as soon as the response arrives. It stores the items under the subcategory
     * id, which is the key renderDenomItems reads, even when an error is also returned; the error
     * is then posted.
     */
    private suspend fun fetchDenomItems(denomSubcategoryId: Int) {
        val (items, error) = denomRepository(
            listOf(denomSubcategoryId),
            100,
        )
        loadingDialog.dismiss()
        (state.denomItems as MutableMap<Int, List<LineItem>>)[denomSubcategoryId] = items
        error?.let {
            errors.postValue(SnackbarMessage.Tone.ERROR to it)
        }
    }

    /** Loads again what is shown: everything at first, later the expanded subcategory's denominations. */
    fun reload() = fetchPriceListData()

    /**
     * Starts fetchDenomItems with the given continuation; it returns the suspension marker when
     * the call suspends, and otherwise its result.
     */
    companion object {
        /** fetchDenomItems in continuation-passing form, as its compiled continuation re-enters it. */
        @JvmStatic
        fun fetchPartnerProducts(vm: PriceListViewModel, denomSubcategoryId: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            (suspend { vm.fetchDenomItems(denomSubcategoryId) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
