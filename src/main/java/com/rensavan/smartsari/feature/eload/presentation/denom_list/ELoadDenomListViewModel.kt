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

  @JvmField var selectedPrefix: String? = null
  @JvmField var selectedPhoneNumber: String? = null
  @JvmField val carrierConfig: ScreenRoute = ScreenRoutes.eLoadDenomSelection
  private val apiVersion: String = "v.1"
  @JvmField var filterParams = EloadDenomSelectionVisitParams()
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

  /**
   * The referrer screen and the referrer URL are written into selectedPhoneNumber and
   * selectedPrefix, which getReferrerScreen and getScreenName then return.
   */
  override fun setReferrerScreen(referrerScreen: String) {
    selectedPhoneNumber = referrerScreen
  }

  override fun getReferrerUrl(): String? {
    // The explicit TypeToken fixes the serialized type to the visit params class.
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
    // Only these fields change; selection indexes, products and the header flag keep their current
    // values.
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

  fun fetchCarriers(context : Context): Job {
    return viewModelScope.launch {
      // With no operatorId the launched job finishes without touching state or loading products.
      state.operatorId?.let {
        // Pages of 20 items; the next page is requested when the list is within 2 items of the
        // loaded end.
        Pager(PagingConfig(pageSize = 20, prefetchDistance = 2)) {
          productPartnerDataSourceFactory.create(it)
        }.flow
          .map { pagingData ->
            pagingData.map { product ->
              val discountText = when {
                // Only the exact label "unavailable" produces text; any other label, including
                // unknown ones, gives null.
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
                // Pre-discount price is unit price plus total, e.g. unitPrice 10000 and total 2000
                // show 10000 struck against 12000; a zero or negative total shows no second price.
                val originalPrice = basePrice + totalPrice
                basePriceFormattedText to context.getString(
                  R.string.shared_res_formatted_currency_ph,
                  originalPrice.formatCurrency()
                )
              } else {
                basePriceFormattedText to null
              }

              val description = product.detail.description
              description.toNonNull()

              EloadItem(
                product.quantity,
                description,
                product.detail.tag,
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
    // Copies over the previous click params, so unset fields persist between clicks; a null
    // Boolean is stored as null, not "N".
    this.productRequestParams = productRequestParams.copy(
      clickType = clickSource,
      isDenomAvailable = isDenomAvailable?.let { if (it) "Y" else "N" },
      isDenomDiscounted = isDenomDiscounted?.let { if (it) "Y" else "N" }
    )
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

  data class State constructor(
    val currentState: Int = INIT,
    val operatorId: Int? = null,
    val phoneNumber: String? = null,
    val operatorLogo: String? = null,
    val prefix: String? = null,
    val lastSelectedProductIndex: Int? = null,
    val selectedProductIndex: Int? = null,
    val selectedProduct: EloadItem? = null,
    val products: PagingData<EloadItem>? = null,
    val shouldUpdateHeader: Boolean? = null
  ) : EventBridge


  companion object {
    const val INIT: Int = 1
    const val NON_ZERO_PRODUCTS_AVAILABLE: Int = 2
    const val OPERATOR_FOUND: Int = 5
  }
}
