/*
 * Backs an e-load denomination list screen: it keeps an immutable State and publishes each change
 * through setState as a fresh copy. setCurrentStateWithData stores the operator and phone data
 * that fetchCarriers then reads, so it must run first, because fetchCarriers does nothing while
 * operatorId is null. fetchCarriers pages products from the partner source, turns each into an
 * EloadItem with formatted price texts and writes every paging snapshot into State. The
 * screen-referrer methods and trackEventClick share selectedPrefix, selectedPhoneNumber and the
 * two params objects, so a referrer restored in bindArguments ends up in later click events.
 */
package com.rensavan.smartsari.feature.eload.presentation.denom_list

import app.eload.analytics.ClickAction
import app.eload.analytics.EloadDenomSelectionClickParams
import app.eload.analytics.EloadDenomSelectionVisitParams
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.rensavan.smartsari.R
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import com.google.gson.reflect.TypeToken
import source.ProductPartnerDataSourceFactory as ProductPartnerDataSource
import app.eload.EloadItem
import app.event.EventBridge
import format.formatCurrency
import app.common.JsonFormats
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import preferencesfactory.DralaBexProduct as SessionPref
import source.ProductSourceProvider
import text.toNonNull
import app.eload.denom.ClickEventTypeToken
import app.tracker.BLTracker
import app.navigation.actions.FragmentNavigator as CarrierUseCase
import app.navigation.actions.ScreenNavigator as ProductUseCase
import app.viewmodel.StateViewModel
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import app.eload.analytics.copy

class ELoadDenomListViewModel(
  @JvmField val productUseCase: ProductUseCase,
  @JvmField val carrierUseCase: CarrierUseCase,
  private val productPartnerDataSourceFactory: ProductPartnerDataSource,
  val productSourceProvider: ProductSourceProvider,
  val coroutineContext: CoroutineContext,
  @JvmField val sessionPref: SessionPref,
  @JvmField val mitraphTracker: BLTracker.EventSender
) : StateViewModel<ELoadDenomListViewModel.State>(ELoadDenomListViewModel.State()), ScreenReferrerHost {

  /**
   * Read by getScreenName, written by setReferrerUrl, and sent as an empty string in click events
   * while null.
   */
  @JvmField var selectedPrefix: String? = null
  /**
   * Backs getReferrerScreen and setReferrerScreen, and is sent unchanged, even when null, with
   * each click event.
   */
  @JvmField var selectedPhoneNumber: String? = null
  @JvmField val carrierConfig: ScreenRoute = ScreenRoutes.eLoadDenomSelection
  private val apiVersion: String = "v.1"
  /**
   * Serialized to JSON by getReferrerUrl; nothing in this class changes it after construction.
   */
  @JvmField var filterParams = EloadDenomSelectionVisitParams()
  /**
   * Grows over successive trackEventClick calls, since each call copies it and replaces only three
   * fields.
   */
  var productRequestParams = EloadDenomSelectionClickParams()

  /** Error messages for the snackbar, with their tone. */
  val errors = androidx.lifecycle.MutableLiveData<Pair<snackbar.SnackbarMessage.Tone, String>>()

  /** Takes the referrer from the screen arguments. */
  fun bindArguments(arguments: android.os.Bundle?) {
    ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)
  }

  /** Remembers this screen as the referrer of the next one when it stops. */
  fun unbindArguments() {
    referrer.ReferrerTracker.saveReferrer(this)
  }

  override fun getScreenName(): String? = selectedPrefix

  override fun getScreenInfo(): SessionPref? = sessionPref

  override fun getScreenSource(): String = apiVersion

  override fun getReferrerScreen(): String? = selectedPhoneNumber

  override fun setReferrerScreen(referrerScreen: String) {
    selectedPhoneNumber = referrerScreen
  }

  /**
   * Returns filterParams as JSON rather than the value passed to setReferrerUrl, which goes to
   * selectedPrefix instead.
   */
  override fun getReferrerUrl(): String? {
    return JsonFormats.GSON.toJson(
      filterParams,
      object : TypeToken<EloadDenomSelectionVisitParams>() {}.type
    )
  }

  override fun setReferrerUrl(referrerUrl: String) {
    this.selectedPrefix = referrerUrl
  }

  override fun getScreenRoute(): ScreenRoute = carrierConfig

  override fun getTracker(): BLTracker.EventSender = mitraphTracker

  fun setCurrentStateWithData(
    operatorId: Int?,
    operatorLogo: String?,
    phoneNumber: String?,
    prefix: String?,
  ) {
    // Replaces only the phase and operator fields; products, selection indexes and
    // shouldUpdateHeader carry over from the current state.
    state.copy(
      currentState = OPERATOR_FOUND,
      operatorId = operatorId,
      phoneNumber = phoneNumber,
      operatorLogo = operatorLogo,
      prefix = prefix
    ).also {
      this.setState(it)
    }
  }

  /**
   * The returned Job keeps collecting until viewModelScope ends or the caller cancels it, and each
   * call starts a separate collector.
   */
  fun fetchCarriers(context : Context): Job {
    return viewModelScope.launch {
      state.operatorId?.let {
        // Pages hold 20 items, and the next page loads once the list is within 2 items of the
        // loaded end.
        Pager(PagingConfig(pageSize = 20, prefetchDistance = 2)) {
          productPartnerDataSourceFactory.create(it)
        }.flow
          .map { pagingData ->
            pagingData.map { product ->
              val discountText = when {
                // Only the "unavailable" label produces text here; "available" and any other label
                // leave it null.
                product.label == "available" -> null
                product.label == "unavailable" -> context.getString(
                  R.string.shared_res_unavailable
                )
                else -> null
              }
              val basePrice = product.unitPrice
              val totalPrice: BigDecimal = product.total
              val basePriceFormattedText = context.getString(
                R.string.shared_res_formatted_price_with_prefix,
                basePrice.formatCurrency()
              )
              // Second text is the price before discount, shown only when a discount exists
              val (priceText, originalPriceText) = if (totalPrice > BigDecimal.ZERO) {
                val originalPrice = basePrice + totalPrice
                basePriceFormattedText to context.getString(
                  R.string.shared_res_formatted_currency_ph,
                  originalPrice.formatCurrency()
                )
              } else {
                basePriceFormattedText to null
              }

              val description = product.detail.title
              description.toNonNull()

              // The availability flag is true only for the exact label "available", so an unknown
              // label counts as unavailable.
              EloadItem(
                product.quantity,
                description,
                product.detail.description,
                product.unitPrice,
                priceText,
                product.label == "available",
                discountText,
                originalPriceText
              )
            }
          }
          .cachedIn(viewModelScope)
          .collect { products ->
            val current = state
            // shouldUpdateHeader is true only when the state was still INIT as this snapshot
            // arrived. Once the first snapshot sets NON_ZERO_PRODUCTS_AVAILABLE, every later one
            // gives false.
            setState(
              current.copy(
                currentState = NON_ZERO_PRODUCTS_AVAILABLE,
                products = products,
                shouldUpdateHeader = current.currentState == INIT
              )
            )
          }
      }
    }
  }

  fun trackEventClick(
    clickAction: ClickAction,
    itemName: String? = null,
    clickSource: String,
    isDenomAvailable: Boolean? = null,
    isDenomDiscounted: Boolean? = null,
  ) {
    // Booleans become "Y" or "N", and null stays null, so a call that omits a flag clears the
    // value stored by an earlier call.
    this.productRequestParams = productRequestParams.copy(
      clickType = clickSource,
      isDenomAvailable = isDenomAvailable?.let { if (it) "Y" else "N" },
      isDenomDiscounted = isDenomDiscounted?.let { if (it) "Y" else "N" }
    )
    // The item name falls back to the route name when itemName is null, and the params are sent as
    // JSON through ClickEventTypeToken.
    mitraphTracker.send(
      MitraphEventClick(
        carrierConfig.name,
        sessionPref.getUserId().toString(),
        (selectedPrefix ?: ""),
        sessionPref.sessionId,
        JsonFormats.GSON.toJson(productRequestParams, ClickEventTypeToken().type),
        clickAction.clickType,
        clickAction.payload,
        selectedPhoneNumber,
        itemName ?: carrierConfig.name
      )
    )
  }

  /**
   * Holds the whole screen state. Callers never change it in place; they build a changed copy and
   * pass it to setState.
   */
  data class State constructor(
    @JvmField val currentState: Int = INIT,
    val operatorId: Int? = null,
    @JvmField val phoneNumber: String? = null,
    @JvmField val operatorLogo: String? = null,
    @JvmField val prefix: String? = null,
    @JvmField val lastSelectedProductIndex: Int? = null,
    @JvmField val selectedProductIndex: Int? = null,
    @JvmField val selectedProduct: EloadItem? = null,
    val products: PagingData<EloadItem>? = null,
    @JvmField val shouldUpdateHeader: Boolean? = null
  ) : EventBridge {
    /**
     * Example: a mask of 5 (bits 0 and 2) keeps state.currentState and state.phoneNumber and takes
     * every other field from the arguments.
     */
    companion object {
      /**
       * The copy with defaults, for Java callers: each set bit of mask (bit 0 currentState ... bit
       * 9 shouldUpdateHeader) keeps that field of state instead of the value passed.
       */
      @JvmStatic
      fun copyState(
        state: State, currentState: Int, operatorId: Int?, phoneNumber: String?, operatorLogo: String?,
        prefix: String?, lastSelectedProductIndex: Int?, selectedProductIndex: Int?,
        selectedProduct: EloadItem?, products: PagingData<EloadItem>?, shouldUpdateHeader: Boolean?, mask: Int
      ): State = State(
        if (mask and 1 != 0) state.currentState else currentState,
        if (mask and 2 != 0) state.operatorId else operatorId,
        if (mask and 4 != 0) state.phoneNumber else phoneNumber,
        if (mask and 8 != 0) state.operatorLogo else operatorLogo,
        if (mask and 16 != 0) state.prefix else prefix,
        if (mask and 32 != 0) state.lastSelectedProductIndex else lastSelectedProductIndex,
        if (mask and 64 != 0) state.selectedProductIndex else selectedProductIndex,
        if (mask and 128 != 0) state.selectedProduct else selectedProduct,
        if (mask and 256 != 0) state.products else products,
        if (mask and 512 != 0) state.shouldUpdateHeader else shouldUpdateHeader
      )
    }
  }


  /**
   * Values that State.currentState can hold; a new State starts at INIT.
   */
  companion object {
    const val INIT: Int = 1
    const val NON_ZERO_PRODUCTS_AVAILABLE: Int = 2
    const val OPERATOR_FOUND: Int = 5
  }
}
