/*
 * Drives the bills checkout screen. observeState reads the bill's amount, fee, product, category
 * and form fields from a Bundle, fills the header, balance, voucher and form sections of
 * CommonCheckoutViewModel, and computes the total. A voucher change goes through
 * updatePriceBreakdown, which recomputes totalPrice and posts the line items.
 * createBillsTransaction sends the filled fields to the repository. sendClickEvent and
 * onResultCode report taps and payment outcomes to the tracker. observeState must run before the
 * other calls, since price, serviceFee and visitParam are lateinit.
 */
package com.rensavan.smartsari.feature.bills.presentation.checkout

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.balance.BalanceViewModel
import app.checkout.CheckoutAction
import app.checkout.CheckoutVisitParam
import app.checkout.ClickParam
import app.common.JsonFormats
import app.data.ledger.MoneyAmount
import app.data.ledger.TransactionDetails
import app.dialog4.CommonCheckoutViewModel
import app.bridge.AppBridge
import app.form.FormValidator
import router.CheckoutRouter
import app.request.DataRequester
import app.request.FirstTransactionChecker
import app.navigation.actions.ScreenNavigator
import app.checkout.BillsFormTracking as Tracker
import app.tracker.BLTracker
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.ui.cards.CardActionsView
import common.orZero
import app.ui.fragmentlist.FragmentListViewModel
import app.ui.header.HeaderParams
import app.ui.summary.SummaryViewModel
import app.util.formatCategoryCode
import app.voucher2.VoucherViewModel
import preferencesfactory.AccountPreferences
import preferencesfactory.DralaBexProduct
import com.rensavan.smartsari.R
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import app.checkout.copy

/**
 * Most collaborators pass straight up to CommonCheckoutViewModel. transactionRepository is also
 * kept for createBillsTransaction, formValidator builds the router, and the preferences and
 * tracker feed the click events.
 */
class BillsCheckoutViewModel(
    summaryViewModel: SummaryViewModel,
    balanceViewModel: BalanceViewModel,
    fragmentListViewModel: FragmentListViewModel,
    voucherViewModel: VoucherViewModel,
    ioContext: CoroutineContext,
    mainContext: CoroutineContext,
    private val transactionRepository: DataRequester,
    firstTransactionChecker: FirstTransactionChecker,
    screenNavigator: ScreenNavigator,
    private val formValidator: FormValidator,
    appUpdateManager: CardActionsView,
    appBridge: AppBridge,
    private val accountPreference: AccountPreferences,
    private val sessionPreference: DralaBexProduct,
    private val tracker: BLTracker.EventSender
) : CommonCheckoutViewModel(
    summaryViewModel,
    balanceViewModel,
    fragmentListViewModel,
    voucherViewModel,
    ioContext,
    transactionRepository,
    firstTransactionChecker,
    screenNavigator,
    appUpdateManager,
    mainContext,
    appBridge
), ScreenReferrerHost {

    private val version = "v.1"

    /**
     * The form section's param: the validation message as the callout and each filled field as a
     * (label, value) row. Read once observeState has run.
     */
    fun getFormSectionParam(): app.support2.Tracker =
        app.support2.Tracker(message, fields.orEmpty().map { it.third to it.second })

    /** The router the checkout's "change bill" action navigates with. */
    @JvmField val router = CheckoutRouter(formValidator)
    /**
     * Set by setReferrerScreen and returned by getScreenName; sent as the voucher code of every
     * click event, or empty when null.
     */
    private var voucherCode: String? = null
    /**
     * Set by setReferrerUrl and returned by getReferrerScreen; sent as each click event's promo
     * code.
     */
    private var promoCode: String? = null

    lateinit var price: BigDecimal
    lateinit var serviceFee: BigDecimal
    /**
     * Each triple is (request key, value, label). observeState replaces this empty default with
     * null when the Bundle has no fields, so readers guard with ?. or orEmpty.
     */
    private var fields: List<Triple<String, String, String>>? = emptyList()
    private lateinit var form: Tracker
    private lateinit var message: String
    @JvmField var categoryCode = ""
    /**
     * Null until updatePriceBreakdown first runs; readers fall back to zero.
     */
    private var totalPrice: BigDecimal? = null
    lateinit var visitParam: CheckoutVisitParam

    /**
     * The click event is sent before the request, so it is tracked even if fetch fails. Each field
     * goes out as (key, value) with the label dropped, and a null fields list is passed as null.
     */
    fun createBillsTransaction(voucherCode: String): Job =
        viewModelScope.launch(mainContext) {
            sendClickEvent(CheckoutAction.SwipeToPay, ScreenRoutes.billsCheckout.name, "swipe_to_pay")

            processCreateTransactionResult(
                transactionRepository.fetch(
                    selectedProductId.toLong(),
                    voucherCode,
                    fields?.map {
                        val value = it.second
                        // Local number format: the +63 country code becomes a leading 0
                        it.first to if (value.startsWith("+63")) value.replace("+63", "0") else value
                    }) as Pair<app.transaction3.Transaction?, String?>, ""
            )
        }

    /** updatePriceBreakdown for the Java result listeners (a voucher amount or null). */
    fun updatePriceBreakdown(context: Context, voucher: Any?) = updatePriceBreakdown(context, voucher as BigDecimal?)

    /**
     * Total is price plus fee minus the voucher: price 100, fee 2.50 and voucher 10 give 92.50,
     * with a discount row of -10 between price and fee. With no voucher the discount entry is null
     * and the total is 102.50.
     */
    private fun updatePriceBreakdown(context: Context, voucher: BigDecimal?) {
        totalPrice = (price + serviceFee).minus(voucher.orZero())
        postItemsAndTotal(
            listOf(
                context.getString(R.string.shared_res_price) to price,
                voucher?.let { context.getString(R.string.shared_res_discount_label) to it.negate() },
                context.getString(R.string.shared_res_service_fee) to serviceFee
            ), totalPrice.orZero()
        )
    }

    /**
     * The extras carry the click type, a Y/N partial-payment flag and the product id as JSON. The
     * call reads visitParam through isPartialPayment, so it needs observeState to have run first.
     */
    fun sendClickEvent(action: CheckoutAction, beforeScreen: String, clickType: String) {
        tracker.send(
            MitraphEventClick(
                ScreenRoutes.billsCheckout.name,
                sessionPreference.productCode,
                voucherCode.orEmpty(),
                sessionPreference.sessionSource(),
                extras = JsonFormats.gson.toJson(
                    ClickParam(
                        clickType,
                        if (isPartialPayment()) "Y" else "N",
                        selectedProductId.toLong()
                    ),
                    object : TypeToken<ClickParam>() {}.type
                ),
                actionName = action.actionName,
                actionValue = action.payload,
                promoCode = promoCode.orEmpty(),
                referrerUrl = beforeScreen
            )
        )
    }

    override fun getScreenRoute(): ScreenRoute = ScreenRoutes.billsCheckout

    override fun getScreenName() = voucherCode

    override fun getReferrerScreen() = promoCode

    override fun setReferrerScreen(value: String?) {
        voucherCode = value
    }

    override fun getScreenInfo() = sessionPreference

    override fun setReferrerUrl(value: String?) {
        promoCode = value
    }

    /**
     * Overlays the current total and a Y/N insufficient-balance flag before serializing, so a
     * voucher applied after observeState shows up in the payload.
     */
    override fun getReferrerUrl() = visitParam.copy(
        totalPrice = totalPrice.orZero(),
        insufficientBalanceWarning = if (isPartialPayment()) "Y" else "N"
    ).let { JsonFormats.gson.toJson(it, object : TypeToken<CheckoutVisitParam>() {}.type) }

    override fun getScreenSource() = version
    override fun getTracker() = tracker

    /**
     * Order matters here. price and serviceFee must be set before updatePriceBreakdown, and that
     * call sets totalPrice, which the voucher section and visitParam read further down.
     */
    override fun observeState(context: Context, it: Bundle?) {
        super.observeState(context, it)

        price = it?.getSerializable("baseAmount") as? BigDecimal ?: BigDecimal.ZERO
        setPhoneNumber(accountPreference.phoneNumber())
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when the Bundle itself is
        // null.
        selectedProductId = it?.getInt("selectedProductId") ?: -1
        categoryCode = it?.getString("categoryCode") ?: ""
        fields = it?.getSerializable("fields") as? List<Triple<String, String, String>>
        serviceFee = it?.getSerializable("fee") as? BigDecimal ?: BigDecimal.ZERO
        message = it?.getString("validationMessage") ?: ""
        ScreenReferrerHost.restoreReferrer(this@BillsCheckoutViewModel, it)

        updatePriceBreakdown(context, null)
        val categoryTitle = formatCategoryCode(categoryCode)
        headerSectionParam = HeaderParams(
            context.getString(R.string.bills_biller_name),
            it?.getString("billsName") ?: "",
            it?.getString("billsImageUrl") ?: "",
            categoryTitle
        )
        balanceSectionParam = TransactionDetails(
            categoryCode,
            ScreenRoutes.billsCheckout.name,
            ScreenRoutes.billsCheckout.url,
            0
        )
        form = Tracker(
            formName = fields,
            validationMessage = message
        )
        voucherSectionParam = MoneyAmount(selectedProductId.toLong(), totalPrice)
        // The second value is Y when the header's third value is non-blank. The last two entries
        // start as null.
        visitParam = CheckoutVisitParam(
            getHeaderSectionParamValue().second.toString(),
            if (getHeaderSectionParamValue().third?.isNotBlank() == true) "Y" else "N",
            totalPrice.orZero(),
            null,
            null
        )
    }

    /**
     * Codes 2 to 5 are failures. Code 2 reports the history home as the previous screen, and codes
     * 3 to 5 report the checkout itself. Any other code counts as success. For example, 4 gives
     * ("fail", billsCheckout name).
     */
    override fun onResultCode(value: Int) {
        val param = when (value) {
            2 -> "fail" to ScreenRoutes.historyHome.name
            3, 4, 5 -> "fail" to ScreenRoutes.billsCheckout.name
            else -> "success" to ScreenRoutes.transactionDetailSuccess.name
        }

        sendClickEvent(
            action = CheckoutAction.PaymentResult(param.first),
            beforeScreen = param.second,
            clickType = "swipe_to_pay"
        )
    }

    /**
     * True when the balance is below the total, for example a balance of 50 against 92.50. A
     * missing balance counts as zero, so any positive total is then partial.
     */
    private fun isPartialPayment() = visitParam.availableBalance.orZero() < totalPrice.orZero()
}
