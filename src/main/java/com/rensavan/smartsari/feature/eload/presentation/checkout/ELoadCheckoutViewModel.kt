/*
 * Backs the e-load checkout screen. observeState reads the chosen phone number, product and
 * selling price from the navigation Bundle. It then fills the header, balance, product and voucher
 * sections of CommonCheckoutViewModel and builds the visit parameters. updatePriceBreakdown
 * recomputes the payable amount from the price and an optional discount, then posts the line items
 * and total. Click events go through sendMitraphClick, which attaches a Y or N flag from
 * isPriceChanged. observeState must run before onResultCode, isPriceChanged or getReferrerUrl,
 * since they read lateinit fields it sets.
 */
package com.rensavan.smartsari.feature.eload.presentation.checkout

import app.eload.analytics.CheckoutClickParams
import app.eload.analytics.CheckoutVisitParams
import app.eload.analytics.ClickAction
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.balance.BalanceViewModel
import app.bridge.AppBridge
import app.dialog4.CommonCheckoutViewModel
import com.rensavan.smartsari.R
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import app.ui.cards.CardActionsView
import common.orZero
import common.splitPhoneNumber
import common.styledText
import app.ui.fragmentlist.FragmentListViewModel
import app.common.JsonFormats
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.ledger.MoneyAmount
import app.data.ledger.TransactionDetails
import app.navigation.actions.FragmentNavigator
import app.navigation.actions.ScreenNavigator
import preferencesfactory.DralaBexProduct
import paging2.ProductSectionParam
import app.request.DataRequester
import app.request.FirstTransactionChecker
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import header.HeaderSectionParam
import app.event.EventBridge as SuggestionDatabase
import app.ui.summary.SummaryViewModel
import app.theme.AppColors
import app.tracker.BLTracker as Tracker
import app.voucher2.VoucherViewModel
import java.math.BigDecimal
import app.eload.analytics.copy

/**
 * Most collaborators pass straight to CommonCheckoutViewModel. eventLogger, sessionPref,
 * mitraphSender and transactionRepository are kept here for going back, click tracking and the
 * number suggestion update.
 */
class ELoadCheckoutViewModel(
        summaryViewModel: SummaryViewModel,
        balanceViewModel: BalanceViewModel,
        fragmentListViewModel: FragmentListViewModel,
        voucherViewModel: VoucherViewModel,
        mainContext: CoroutineContext,
        backgroundDispatcher: CoroutineContext,
        dataRequester: DataRequester,
        firstTransactionChecker: FirstTransactionChecker,
        screenNavigator: ScreenNavigator,
        @JvmField val eventLogger: FragmentNavigator,
        cardActionsView: CardActionsView,
        appBridge: AppBridge,
        override val sessionPref: DralaBexProduct,
        override val mitraphSender: Tracker.EventSender,
        private val transactionRepository: SuggestionDatabase
) : CommonCheckoutViewModel(summaryViewModel, balanceViewModel, fragmentListViewModel, voucherViewModel, mainContext,
        dataRequester, firstTransactionChecker, screenNavigator, cardActionsView, backgroundDispatcher, appBridge),
        ScreenReferrerHost {

    override val apiVersion: String = "v.1"
    override var couponCode: String? = null
    override var referralCode: String? = null
    /**
     * Set in observeState; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumberWithoutPrefix: String
    private lateinit var price: BigDecimal
    /**
     * Null until updatePriceBreakdown runs; afterwards it holds the price minus the discount.
     */
    private var payableAmount: BigDecimal? = null
    lateinit var visitParam: CheckoutVisitParams

    override fun observeState(context: Context, args: Bundle?) {
        super.observeState(context, args)
        bind(args)
        phoneNumber = args?.getString("phoneNumber").orEmpty()
        // Bundle.getInt returns 0 when the key is absent, so -1 only results when args itself is
        // null.
        selectedProductId = args?.getInt("selectedProductId") ?: -1
        // A missing or non-BigDecimal sellingPrice falls back to zero instead of failing the cast.
        price = args?.getSerializable("sellingPrice") as? BigDecimal ?: BigDecimal.ZERO
        val normalizerPhoneNumber = splitPhoneNumber(phoneNumber)
        val selectedProvider = args?.getString("selectedProvider").orEmpty()
        val phoneNumberValue = styledText(phoneNumber, AppColors.textPrimary, AppColors.textSecondary)
        // Must follow the price assignment above, since it reads the lateinit price. With no
        // discount, the payable amount equals the price and no breakdown rows are posted.
        updatePriceBreakdown(context, null)
        // Falls back to the full number when splitPhoneNumber yields no second part; onResultCode
        // later writes this value to the number suggestions.
        phoneNumberWithoutPrefix = normalizerPhoneNumber.second ?: phoneNumber

        headerSectionParam = HeaderSectionParam(
                context.getString(R.string.shared_res_phone_number),
                phoneNumberValue,
                args?.getString("operatorLogo").orEmpty())
        balanceSectionParam = TransactionDetails("e_load", screenRoute.name, screenRoute.url, 0)
        productSectionParam = ProductSectionParam(context.getString(R.string.eload_credit), args?.getString("selectedDenom").orEmpty())
        voucherSectionParam = MoneyAmount(selectedProductId.toLong(), price)
        // Built after updatePriceBreakdown, so payableAmount is already set and here equals the
        // price.
        visitParam = CheckoutVisitParams(phoneNumber, selectedProvider, productSectionParam.value, null, payableAmount.orZero(), null)
    }

    override fun getScreenRoute(): ScreenRoute =
        ScreenRoutes.eLoadCheckout

    override fun onResultCode(resultCode: Int) {
        // Code 2 reports a failure landing on history home, codes 3 to 5 a failure that stays on
        // checkout, and any other code a success. For example, 4 gives status fail with the
        // checkout page name.
        val (status, pageName) = when (resultCode) {
            2 -> "fail" to ScreenRoutes.historyHome.name
            3, 4, 5 -> "fail" to ScreenRoutes.eLoadCheckout.name
            else -> "success" to ScreenRoutes.transactionDetailSuccess.name
        }
        sendMitraphClick(ClickAction.SwipeToPayAction(status), pageName, "swipe_to_pay")
        // The suggestion update runs for every result code, failures included, after the click
        // event has been sent.
        viewModelScope.launch(mainContext) {
            // Off the main thread: Room refuses the suggestion DAO's blocking update and delete there.
            withContext(Dispatchers.IO) {
            transactionRepository.updateNumberSuggestion(phoneNumberWithoutPrefix)
            }
        }
    }

    /**
     * Example: price 10000 with discount 2000 gives payableAmount 8000, with rows price 10000 and
     * discount -2000 and a total of 8000. A null discount posts no rows and the full price as the
     * total.
     */
    fun updatePriceBreakdown(context: Context, discountNominal: BigDecimal?) {
        payableAmount = price.subtract(discountNominal.orZero())
        val items: List<Pair<String, BigDecimal>> = if (discountNominal == null) {
            emptyList()
        } else {
            listOf(
                    context.getString(R.string.shared_res_price) to price,
                    context.getString(R.string.shared_res_discount_label) to discountNominal.negate())
        }
        postItemsAndTotal(items, payableAmount.orZero())
    }

    fun onSwipeToPay() {
        // Reports the pay trigger itself; onResultCode reports the outcome separately with
        // SwipeToPayAction.
        sendMitraphClick(ClickAction.TriggerPayAction.INSTANCE, ScreenRoutes.eLoadCheckout.name, "swipe_to_pay")
    }

    fun sendMitraphClick(clickAction: ClickAction, screenName: String, component: String) {
        // pageName is always the checkout route, while screenName is the page the caller passes.
        // eventSourceData carries the component, a Y or N flag from isPriceChanged and the product
        // id.
        mitraphSender.send(
                MitraphEventClick(
                        pageName = ScreenRoutes.eLoadCheckout.name,
                        accountId = sessionPref.accountId,
                        couponCode = couponCode.orEmpty(),
                        userId = sessionPref.ui,
                        eventSourceData = JsonFormats.toJson(CheckoutClickParams(component, if (isPriceChanged()) "Y" else "N", selectedProductId.toLong())),
                        clickType = clickAction.clickType,
                        clickPayload = clickAction.payload,
                        referralCode = referralCode.orEmpty(),
                        screenName = screenName))
    }

    /** sendMitraphClick under the name the checkout's Java listeners call. */
    fun sendTrackingClick(clickAction: ClickAction, screenName: String, component: String) =
        sendMitraphClick(clickAction, screenName, component)

    /** Leaves the checkout (back to the denomination list) without tracking. */
    fun navigateBack(fragment: androidx.fragment.app.Fragment) = eventLogger.dismissFragment(fragment)

    /**
     * True when the visit parameters' availableBalance is below the current payable amount; for
     * example, availableBalance 5000 against payable 8000 gives true. Because payableAmount
     * changes with each discount, the result can change after observeState.
     */
    fun isPriceChanged() = visitParam.availableBalance.orZero() < payableAmount.orZero()

    /**
     * Serializes a copy of visitParam, so the stored visit parameters keep their values while the
     * payload carries the latest total and flag.
     */
    override fun getReferrerUrl() =
            JsonFormats.toJson(visitParam.copy(
                    totalPrice = payableAmount.orZero(), // if there is a modification for total price, add it to the payload here
                    insufficientBalanceWarning = if (isPriceChanged()) "Y" else "N"
            ))

}
