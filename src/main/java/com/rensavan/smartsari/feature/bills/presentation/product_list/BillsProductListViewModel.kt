package com.rensavan.smartsari.feature.bills.presentation.product_list

import app.bills.data.BillsDataSource
import app.bills.dto.BillsSearch
import app.payment.Product as BillsProduct
import app.checkout.SearchResultParam
import app.common.JsonFormats
import app.event.EventBridge
import validation.FormValidator
import app.navigation.actions.ScreenNavigator
import app.tracker.BLTracker
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.ui.cards.CardActionsView
import app.userprops.UserTypeAttribute
import app.viewmodel.StateViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import preferencesfactory.AccountPreferences
import preferencesfactory.DralaBexProduct
import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * Bills product list view model.
 */
class BillsProductListViewModel(
  private val billsRepository: EventBridge,
  @JvmField val resourceProvider: ScreenNavigator,
  @JvmField val configRepository: FormValidator,
  private val cardActions: CardActionsView,
  accountPreferences: AccountPreferences,
  private val kycConfigToggle: KycConfigToggle,
  private val preferences: DralaBexProduct,
  @JvmField val analyticsSource: BLTracker.EventSender,
  private val accountProvider: () -> UserTypeAttribute,
  @JvmField val coroutineContext: CoroutineContext
) : StateViewModel<BillsProductListViewModel.ViewState>(
  ViewState(preferences.isLoggedIn(), accountPreferences.kycStatus)
), ScreenReferrerHost {
  private val guestRoute: ScreenRoute = ScreenRoutes.bills
  private val memberStateFormat: ScreenRoute = ScreenRoutes.billsHome
  @get:JvmName("screenRouteValue") val screenRoute: ScreenRoute
    get() = if (preferences.isLoggedIn()) memberStateFormat else guestRoute
  @JvmField var referrerScreen: String? = null
  @JvmField var referrerUrl: String? = null
  @get:JvmName("screenSourceValue") val screenSource: String
    get() = "v.1"
  @get:JvmName("screenInfoValue") val screenInfo: DralaBexProduct
    get() = preferences

  @get:JvmName("trackerValue") val tracker: BLTracker.EventSender
    get() = analyticsSource

  /** The session the click events are tracked with (the list's click handlers read it). */
  @JvmField val sessionPreferences: DralaBexProduct = preferences

  /** The route the click events are tracked from. */
  fun currentScreen(): ScreenRoute = screenRoute

  // The screen-tracking host's accessors (ScreenReferrerHost is a Java interface).
  override fun getScreenRoute(): ScreenRoute = screenRoute
  override fun getReferrerScreen(): String? = referrerScreen
  override fun setReferrerScreen(referrerScreen: String?) {
    this.referrerScreen = referrerScreen
  }
  override fun getReferrerUrl(): String? = referrerUrl
  override fun setReferrerUrl(referrerUrl: String?) {
    this.referrerUrl = referrerUrl
  }
  override fun getScreenSource(): String = screenSource
  override fun getScreenInfo(): DralaBexProduct = screenInfo
  override fun getTracker(): BLTracker.EventSender = tracker
  override fun getScreenName(): String = screenProperties

  // Members the list's Java click and load-state handlers read.
  /** The search text the events report (null until a search sets it; sent as ""). */
  @JvmField var searchText: String? = null

  /** The category the events report (null until one is chosen; sent as ""). */
  @JvmField var selectedCategory: String? = null

  /** The running search; a new query cancels it before starting the next. */
  @JvmField var fetchJob: Job? = null

  /** The event properties sent for guests: the user attributes JSON. */
  fun getGuestEventProperties(): String = screenProperties

  /** The route the nav bar's click events are tracked from. */
  fun getScreenReferrer(): ScreenRoute = currentScreen()

  /** The KYC navigator the list opens the help page with. */
  fun getKycNavigator(): CardActionsView = cardActions

  /** Set when a search was sent, until its results are tracked. */
  @JvmField var hasPendingRequest: Boolean = false

  /** The bills category being listed. */
  @JvmField var currentCategory: String? = null

  /** Search-result tracking parameters of the last listing. */
  var cachedItems: SearchResultParam = SearchResultParam()

  private var lastProductCategory: String? = null
  private var searchResultParam: SearchResultParam = SearchResultParam()
  private var lastPid: String = ""

  /** Category code the data source pages through (seeded from the screen arguments). */
  var pageCursor: String
    get() = lastPid
    set(value) {
      lastPid = value
    }

  /** Takes the referrer from the screen arguments. */
  fun applyReferrerState(arguments: android.os.Bundle?) {
    ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)
  }

  /** Remembers this screen as the referrer of the next one. */
  fun saveReferrerState() {
    referrer.ReferrerTracker.saveReferrer(this)
  }

  private var job: Job? = null

  /**
   * JSON of the search parameters for logged-in users, or of the user attributes otherwise.
   */
  @get:JvmName("screenPropertiesValue") val screenProperties: String
    get() = if (preferences.isLoggedIn()) {
      JsonFormats.GSON.toJson(searchResultParam, object : TypeToken<SearchResultParam>() {}.type)
    } else {
      val source = accountProvider()
      JsonFormats.GSON.toJson(source, object : TypeToken<UserTypeAttribute>() {}.type)
    }

  /**
   * Loads the paged bills products for the given category name, with a first-letter
   * header inserted wherever the initial letter changes.
   */
  fun fetchBillsItems(name: String?): Job {
    // The earlier list's collector is cancelled, so only the newest pager writes the state.
    job?.cancel()
    return viewModelScope.launch {

      // A null name keeps the previous category, so a repeated call reloads the last list.
      name?.let {
        lastProductCategory = it
        currentCategory = it
      }

      // Pages hold 15 products, and the next page loads when two unseen items remain.
      val pagerState = PagingConfig(pageSize = 15, prefetchDistance = 2)

      // The factory reads lastPid each time a new paging source is created, such as after
      // invalidation, not once at the start.
      Pager(
        config = pagerState,
        initialKey = BillsSearch(null, null, lastProductCategory, 3),
        pagingSourceFactory = { BillsDataSource(billsRepository, lastPid) }
      ).flow.map { pagingData ->
        pagingData.insertSeparators { before, after ->
          val firstCharBefore = (before as? BillsProduct)?.name?.uppercase(Locale.ROOT)?.first()
          val firstCharAfter = (after as? BillsProduct)?.name?.uppercase(Locale.ROOT)?.first()

          // A header is emitted only where the initial letter changes. At the start of the list
          // `before` is null, so the first item always gets a header. At the end `after` is null,
          // so no trailing header is added. Items that are not BillsProduct count as having no
          // letter.
          if (firstCharBefore != firstCharAfter) {
            firstCharAfter
          } else {
            null
          }
        }
      }.cachedIn(viewModelScope)
        .collect {
          // Each emission replaces only the items and keeps the login and KYC fields.
          setState(state.copy(items = it))
        }
    }.also { job = it }
  }

  /**
   * Get flag from KYCConfigToggle to check if feature is enabled
   */
  fun isKycEnabled() = kycConfigToggle.isSkipEnabled()

  /** Whether verification may be skipped (the nav bar then offers help, not "verify now"). */
  fun isVerified() = isKycEnabled()

  data class ViewState(
    @JvmField val isLoggedIn: Boolean,
    val kycStatus: String?,
    val items: PagingData<Serializable>? = null
  ) : EventBridge {
    fun isKycPending(): Boolean {
      // Any status other than "verified", including null, counts as pending.
      return kycStatus != "verified"
    }

    // The names the nav bar's label choice (CallbackRouter) reads.
    @JvmField val registered: Boolean = isLoggedIn

    fun needsVerification() = isKycPending()
  }
}
