/*
 * Holds the state of a game credit's denomination list and fills it page by page. The credit id
 * must already be in the state, written through updateState or the ViewState copy, before
 * initialize is called, or nothing loads. fetchProductDenoms builds a Pager from
 * productPartnerDataSourceFactory for that id. It turns each LineItem into a DralaBex with
 * localized price strings in mapProductDenom, caches the result in viewModelScope, and
 * DenomStateCollector writes each PagingData into the state. The class also acts as a
 * ScreenReferrerHost, keeping referrer values in two mutable fields that the helper's setters and
 * getters share.
 */
package com.rensavan.smartsari.feature.game_credit.presentation.denom_list

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.common.JsonFormats
import app.event.EventBridge
import app.navigation.actions.FormNavigator
import app.navigation.actions.ScreenNavigator
import app.payment.LineItem
import app.tracker.BLTracker as EventTracker
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.usecase.DralaBexRepository
import app.viewmodel.StateViewModel
import checkout2.DenomListClickParam
import checkout2.GameSelectedParam
import com.rensavan.smartsari.R
import com.google.gson.reflect.TypeToken
import format.formatCurrency
import dralabex.model.DralaBex
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lookup.ItemLookup
import preferencesfactory.DralaBexProduct
import text.checkText
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import referrer.ReferrerTracker

/**
 * The initial state has currentState 1, isLoading true, no credit id, empty name and image URL,
 * and no items or selection.
 */
class PelbeTecDenomListViewModel(
    private val dralaBexRepository: ScreenNavigator,
    @JvmField val productRepository: FormNavigator,
    private val productPartnerDataSourceFactory: ItemLookup,
    private val coroutineScope: DralaBexRepository,
    private val coroutineContext: CoroutineContext,
    @JvmField val sessionPref: DralaBexProduct,
    @JvmField val analyticsTracker: EventTracker.EventSender,
) : StateViewModel<PelbeTecDenomListViewModel.ViewState>(ViewState(
    currentState = 1,
    dralaBexId = null,
    pelbeTecName = "",
    pelbeTecImageUrl = "",
    lastSelectedProductIndex = null,
    selectedProductIndex = null,
    selectedProduct = null,
    dralaBexProductDenomItems = null,
    isLoading = true
)), ScreenReferrerHost {

    /** The state as live data, under the name the header binders read it by. */
    @JvmField val stateData: androidx.lifecycle.LiveData<ViewState> = stateLiveData

    /** Where the Help action and the change-game link lead. */
    @JvmField val customerSupportRouter: ScreenNavigator = dralaBexRepository
    /**
     * Exposes the same FormNavigator passed in as productRepository, under the name callers read
     * it by.
     */
    @JvmField val productListRouter: FormNavigator = productRepository

    /**
     * Written by setReferrerScreen and returned by getScreenName.
     */
    @JvmField var selectedInputValue: String? = null
    /**
     * Written by setReferrerUrl and returned by getReferrerScreen.
     */
    @JvmField var selectedInputLabel: String? = null
    /**
     * Returned as the screen source to the referrer tracking.
     */
    private val apiVersion: String = "v.1"
    /**
     * Starts with only the action set to "click" and the other eight arguments null.
     */
    @JvmField var analyticsEvent: DenomListClickParam = DenomListClickParam(
        "click",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    /** The context the game credit is looked up in (the fragment launches getPelbeTecById on it). */
    val dispatcher: CoroutineContext get() = coroutineContext

    /** The game credit repository the lookup by name uses (setArgument). */
    val gameCreditRepository: DralaBexRepository get() = coroutineScope

    /** Takes the referrer from the screen arguments. */
    fun restore(arguments: Bundle?) {
        // Hands this host and the arguments to the shared helper, which fills the referrer fields
        // through the setters of this class.
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)
    }

    /**
     * Public entry to setState so the lookup by name can store the found credit before initialize
     * runs.
     */
    fun updateState(state: ViewState) = setState(state)

    /** Loads the denominations of the credit the arguments named (nothing happens without an id). */
    fun initialize(context: Context) {
        // The returned Job is dropped here, so the load lives until viewModelScope is cancelled.
        fetchProductDenoms(context)
    }

    /** Remembers this screen as the referrer of the next one when it stops. */
    fun onStop() {
        // Passes this host to ReferrerTracker.
        ReferrerTracker.saveReferrer(this)
    }

    data class ViewState(
        @JvmField val currentState: Int,
        val dralaBexId: Int?,
        @JvmField val pelbeTecName: String?,
        @JvmField val pelbeTecImageUrl: String?,
        @JvmField val lastSelectedProductIndex: Int?,
        @JvmField val selectedProductIndex: Int?,
        val isLoading: Boolean,
        @JvmField val selectedProduct: DralaBex?,
        val dralaBexProductDenomItems: PagingData<DralaBex>?
    ) : EventBridge {
        /** The copy the lookup by name makes: the found credit's id, name and image. */
        fun copy(
            currentState: Int,
            selectedDenomProductId: Int?,
            selectedProductName: String?,
            selectedProductImageUrl: String?,
        ): ViewState = copy(currentState = currentState, dralaBexId = selectedDenomProductId,
            pelbeTecName = selectedProductName, pelbeTecImageUrl = selectedProductImageUrl)

        /**
         * Example: mask 6 (bits 2 and 4) keeps dralaBexId and pelbeTecName from state and takes
         * every other field from the arguments; mask 0 takes all the arguments.
         */
        companion object {
            /**
             * copy with defaults as Java calls it: each set bit of mask (bit n = parameter n)
             * keeps that field of state.
             */
            @JvmStatic
            @JvmName("copy\$default")
            fun copyWithDefaults(
                state: ViewState, currentState: Int, dralaBexId: Int?, pelbeTecName: String?,
                pelbeTecImageUrl: String?, lastSelectedProductIndex: Int?, selectedProductIndex: Int?,
                isLoading: Boolean, selectedProduct: DralaBex?,
                dralaBexProductDenomItems: PagingData<DralaBex>?, mask: Int
            ): ViewState = ViewState(
                if (mask and 1 != 0) state.currentState else currentState,
                if (mask and 2 != 0) state.dralaBexId else dralaBexId,
                if (mask and 4 != 0) state.pelbeTecName else pelbeTecName,
                if (mask and 8 != 0) state.pelbeTecImageUrl else pelbeTecImageUrl,
                if (mask and 16 != 0) state.lastSelectedProductIndex else lastSelectedProductIndex,
                if (mask and 32 != 0) state.selectedProductIndex else selectedProductIndex,
                if (mask and 64 != 0) state.isLoading else isLoading,
                if (mask and 128 != 0) state.selectedProduct else selectedProduct,
                if (mask and 256 != 0) state.dralaBexProductDenomItems else dralaBexProductDenomItems
            )
        }
    }

    /**
     * Identifies this screen to the referrer tracking by a fixed route.
     */
    override fun getScreenRoute(): ScreenRoute? = ScreenRoutes.pelbeTecCredits

    /**
     * Serializes only the credit name into JSON with Gson; a null name is sent as an empty string,
     * so the result is never null.
     */
    override fun getReferrerUrl(): String? {
        val gameSelectedParam = GameSelectedParam(
            state.pelbeTecName ?: ""
        )
        // The TypeToken gives Gson the declared type to serialize against.
        return JsonFormats.GSON.toJson(
            gameSelectedParam,
            object : TypeToken<GameSelectedParam>() {}.type
        )
    }

    override fun getReferrerScreen(): String? = selectedInputLabel

    override fun getTracker(): EventTracker.EventSender? = analyticsTracker
    override fun getScreenName(): String? = selectedInputValue
    override fun getScreenSource(): String? = apiVersion
    override fun getScreenInfo(): DralaBexProduct? = sessionPref

    override fun setReferrerUrl(referrerUrl: String?) { this.selectedInputLabel = referrerUrl }
    override fun setReferrerScreen(referrerScreen: String?) { this.selectedInputValue = referrerScreen }

    /**
     * When dralaBexId is null nothing is loaded and the returned Job completes at once.
     * Otherwise the Job stays active while pages keep arriving, and each call starts its own
     * Pager.
     */
    fun fetchProductDenoms(context: Context): Job {
        // Launched in viewModelScope, so clearing the ViewModel cancels the collection.
        return viewModelScope.launch {
            // The id is read once at launch, so a later change to the state does not reload until
            // this method is called again.
            var dralaBexId = state.dralaBexId
            if (dralaBexId != null){
               // Pages hold 20 items, and the next page is requested when loading comes within 2
               // items of the loaded end. The factory runs again for each new PagingSource,
               // reusing the captured id.
               var gameProductList = Pager(
                    config = PagingConfig(pageSize = 20, prefetchDistance = 2),
                    pagingSourceFactory = { productPartnerDataSourceFactory.getItem(dralaBexId) }
                )

                // Mapping runs before cachedIn, so the data cached in viewModelScope already holds
                // DralaBex items.
                var flow = DenomMappingFlow(gameProductList.flow, context = context).cachedIn(viewModelScope)
                // Suspends for as long as pages arrive; each emission replaces the whole list in
                // the state.
                flow.collect(DenomStateCollector())
            }
        }
    }

    /**
     * Sets currentState to 2 on each page but leaves isLoading at its previous value, which starts
     * as true.
     */
    private inner class DenomStateCollector : FlowCollector<PagingData<DralaBex>> {
        override suspend fun emit(value: PagingData<DralaBex>) {
           setState(state.copy(
                dralaBexProductDenomItems = value, currentState = 2)
            )
        }
    }

    /**
     * Wraps the upstream flow, mapping each item inside every PagingData as it passes. Items are
     * converted lazily when paging reads them.
     */
    private inner class DenomMappingFlow(
        private val dralaBexRepositoryState: Flow<PagingData<LineItem>>,
        private val context: Context
    ) : Flow<PagingData<DralaBex>> {

        override suspend fun collect(collector: FlowCollector<PagingData<DralaBex>>) {
            dralaBexRepositoryState.collect { page ->
                collector.emit(page.map { productDenom -> mapProductDenom(context, productDenom) })
            }
        }
    }

    /**
     * Builds the display model for one denomination. The selling price comes from unitPrice, and
     * the struck-through normal price comes from adding total on top of it.
     */
    private fun mapProductDenom(context: Context, productDenom: LineItem): DralaBex {
        val detail = productDenom.detail
        // Only the exact label "unavailable" gets a message; "available" and any other label give
        // null.
        val message = when(productDenom.label){
            "available" -> null
            "unavailable" -> context.getString(R.string.shared_res_unavailable)
            else -> null
        }
        val diffPrice = productDenom.unitPrice
        val total = productDenom.total

        var normalPrice: BigDecimal? = null

        // The normal price is only known when there is a positive discount on top of the selling price
        if(total.compareTo(BigDecimal.ZERO) > 0){
            normalPrice = diffPrice.add(productDenom.total)
        }

        // The first value of the pair is always the prefixed selling price. The second is the
        // formatted normal price, or null when there is no discount.
        val prices = productDenom.let {product ->
            context.getString(R.string.shared_res_formatted_price_with_prefix, diffPrice.formatCurrency()).let{ pricesData ->
                normalPrice?.let {
                    pricesData to context.getString(R.string.shared_res_formatted_currency_ph, it.formatCurrency())
                } ?: (pricesData to null)
            } }
        // The available flag is true only for the exact label "available". The last two arguments
        // are always false and 0. checkText is run on the title, its result is discarded, and the
        // title passes through unchanged.
        return DralaBex(
            productDenom.quantity,
            detail.title.also { checkText(it) },
            detail.description,
            diffPrice,
            prices.first,
            productDenom.label == "available",
            message,
            normalPrice,
            prices.second,
            false,
            0
        )
    }
}
