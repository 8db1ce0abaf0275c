/*
 * Holds the shared state of a checkout screen and runs the create-transaction call. Subclasses
 * fill phoneNumber, transactionId and the section params, and observeExternalData hands the
 * balance and voucher section view models one holder of this model's LiveData and scope.
 * createTransaction strips the phone number, calls the DataRequester in viewModelScope and passes
 * its Pair result to processCreateTransactionResult. That method either maps an error message to a
 * result code or records the purchase and publishes the transaction. Voucher choices come in
 * through postVoucher and sendTransferAmount and go out through voucherState and navigationEvent.
 */
package app.dialog4

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.rensavan.smartsari.R
import app.balance.BalanceSource
import app.balance.BalanceViewModel
import app.balance.FetchBalanceCoroutine
import app.balance.StateCallback
import app.bridge.AppBridge
import app.common.SingleLiveEvent
import app.common.SingleMediatorLiveData
import app.component.ComponentViewUtils
import app.data.ledger.CountedId
import app.data.ledger.MoneyAmount
import app.data.ledger.TransactionDetails
import app.data.ledger.TransferAmount
import app.data.ledger.VoucherValidationState
import app.dialog2.ActionDialog
import app.dialog2.setButton
import app.dialog2.setPrimaryButton
import app.dialog2.setSecondaryButton
import app.dispatch.CallbackRouter
import app.dispatch.MultiListener
import app.feature.callbacks.CallbackDispatcher
import app.network.ApiProvider
import app.request.DataRequester
import app.request.FirstTransactionChecker
import app.navigation.actions.ScreenNavigator
import app.subscribers.UiEventDispatcher
import app.transaction3.Transaction
import app.ui.cards.CardActionsView
import app.ui.cards.CoroutineUtils
import app.ui.fragmentlist.FragmentListViewModel
import app.ui.summary.SummaryViewModel
import app.tracker.BLTracker
import app.tracking.route.ScreenReferrerHost
import preferencesfactory.DralaBexProduct
import app.voucher.model.Voucher
import app.voucher2.VoucherStateSource
import app.voucher2.VoucherViewModel
import paging2.ProductSectionParam
import header.HeaderSectionParam
import snackbar.SnackbarMessage
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext

/**
 * Subclasses must set phoneNumber before createTransaction runs, because reading the lateinit
 * property unset throws; transactionId is otherwise sent as -1.
 */
abstract class CommonCheckoutViewModel(
    @JvmField val checkoutRepository: SummaryViewModel,
    @JvmField val sectionMediator: BalanceViewModel,
    @JvmField val voucherHandler: FragmentListViewModel,
    @JvmField val sectionCoordinator: VoucherViewModel,
    val mainContext: CoroutineContext,
    private val transactionRepository: DataRequester,
    private val paymentRepository: FirstTransactionChecker,
    private val voucherRouter: ScreenNavigator,
    private val transactionNotifier: CardActionsView,
    private val backgroundDispatcher: CoroutineContext,
    private val analyticsTracker: AppBridge
) : ViewModel(), ScreenReferrerHost {
    
    /**
     * A snackbar tone and message, set on a failed transaction and also fed by the balance
     * section's error source added in observeState.
     */
    @JvmField val errorEvent = SingleMediatorLiveData<Pair<SnackbarMessage.Tone, String>>()
    /**
     * Set to 100 for the frozen-account result (code 4), and also merged from
     * checkoutRepository.selection and voucherHandler.events.
     */
    @JvmField val progressEvent = SingleMediatorLiveData<Int>()
    /**
     * The CountedId's second value is the result code: 1 with the transaction id on success, or 2
     * to 5 with a null id on failure.
     */
    val createTransactionState = MutableLiveData<CountedId>()
    val createTransactionResult = createTransactionState as LiveData<CountedId>
    
    /**
     * Stays -1 until a subclass sets it, and is widened to Long for the fetch and for
     * TransferAmount.
     */
    @JvmField
    var transactionId = -1

    /** The partner product being bought; the same value as transactionId. */
    var selectedProductId: Int
        get() = transactionId
        set(value) {
            transactionId = value
        }
    /**
     * Set only after a transaction is created, on mainContext, right after the success state.
     */
    @JvmField val selectedTransaction = MutableLiveData<Transaction>()
    @JvmField
    val selectedTransactionLive = selectedTransaction as LiveData<Transaction>
    
    lateinit var phoneNumber: String
    /**
     * Label and amount rows, set together with totalAmount by postItemsAndTotal; the balance
     * section observes both.
     */
    val productItems = MutableLiveData<List<Pair<String, BigDecimal>>>()
    @JvmField val totalAmount = MutableLiveData<BigDecimal>()
    /**
     * Replaced as a whole by postVoucher. Its amount also decides how an unknown error is mapped,
     * and getVoucherCode reads its code.
     */
    val voucherState = MutableLiveData<VoucherValidationState>()
    lateinit var productSectionParam: ProductSectionParam
    @JvmField val voucherStateLive = voucherState as LiveData<VoucherValidationState>
    lateinit var headerSectionParam: HeaderSectionParam
    @JvmField val booleanEvent = SingleLiveEvent<Boolean>()
    val booleanLive = booleanEvent as LiveData<Boolean>
    lateinit var balanceSectionParam: TransactionDetails
    /**
     * Posted by sendTransferAmount; the voucher section observes this same object through
     * ExternalDataHolder.navigationEvent.
     */
    val navigationEvent = SingleLiveEvent<TransferAmount>()

    /** navigationEvent under the field name the Java checkout observers post to. */
    @JvmField val transferAmountEvent = navigationEvent
    lateinit var voucherSectionParam: MoneyAmount

    // Shares this view model's state and scope with the balance and voucher sections
    private inner class ExternalDataHolder : BalanceSource, VoucherStateSource {
        /**
         * Gives the sections createTransactionResult, so they see each result code this model
         * posts.
         */
        override fun getStateLiveData(): LiveData<CountedId> = createTransactionResult
        /**
         * Section work started in viewModelScope is cancelled when this view model is cleared.
         */
        override fun getScope() = viewModelScope
        val navigationEvent = this@CommonCheckoutViewModel.navigationEvent
    }

    /**
     * One holder is shared by both sections, so they read the same state, scope and event.
     */
    private val externalData = ExternalDataHolder()

    /**
     * Both sections also observe voucherStateLive, so one postVoucher reaches each of them.
     */
    fun observeExternalData() {
        val dataHolder = externalData

        this.sectionMediator.apply {
            setExternalDataSource(dataHolder)
            observe(createTransactionResult, StateCallback(this, 0))
            observe(productItems, MultiListener(this, 5))
            observe(voucherStateLive, CallbackRouter(this, 5))
            observe(totalAmount, UiEventDispatcher(this, 5))
            observe(booleanLive, StateCallback(this, 1))
        }

        this.sectionCoordinator.apply {
            setExternalDataSource(dataHolder)
            observe(voucherStateLive, CallbackRouter(this, 6))
            observe(dataHolder.navigationEvent, UiEventDispatcher(this, 6))
        }
    }

    fun showAccountFrozenDialog(fragment: Fragment) {
        // A detached fragment has no context, so the method returns without showing anything.
        val context = fragment.context ?: return
        val dialogConfig = ActionDialog.OneButtonBuilder().apply {
            setTitle(context.getString(R.string.shared_res_account_frozen_title))
            setMessage(context.getString(R.string.shared_res_account_frozen_description))
            setButton(
                context.getString(R.string.shared_res_account_frozen_action),
                onClick = FacebookClickHandler(this@CommonCheckoutViewModel, fragment)
            )
            type = 3
        }
        ActionDialog(context, dialogConfig).dialog.show()
    }

    fun showConfirmationDialog(fragment: Fragment) {
        // Same detached-fragment rule. Cancel dismisses through DismissDialogAction.INSTANCE, and
        // proceed goes to MarkTrueAndDismissAction with this view model.
        val context = fragment.context ?: return
        val dialogConfig = ActionDialog.TwoButtonBuilder().apply {
            setTitle(context.getString(R.string.checkout_proceed_to_pay))
            setMessage(context.getString(R.string.checkout_you_will_lose_the_voucher))
            setSecondaryButton(context.getString(R.string.shared_res_cancel), onClick = DismissDialogAction.INSTANCE)
            setPrimaryButton(
                context.getString(R.string.shared_res_proceed),
                onClick = MarkTrueAndDismissAction(this@CommonCheckoutViewModel)
            )
            cancelable = true
            type = 1
        }
        ActionDialog(context, dialogConfig).dialog.show()
    }

    fun refreshSections() {
        sectionMediator.refreshSections()
    }

    /** The balance section's refresh: fetches the balance again, in this view model's scope. */
    private fun BalanceViewModel.refreshSections() {
        // Launched on mainContext; a FetchBalanceCoroutine is built for the balance view model and
        // invoked at once.
        viewModelScope.launch(mainContext) { FetchBalanceCoroutine(this@refreshSections)() }
    }

    /**
     * Returns an empty string when there is no voucher state or its code is null.
     */
    fun getVoucherCode(): String = voucherStateLive.value?.voucherCode.orEmpty()

    // The screen's tracking host. The e-load checkout gives these properties; the bills and
    // game-credit checkouts override the getters themselves. The referrer screen is kept as the
    // coupon code and the referrer URL as the referral code; each checkout gives its own screen
    // route and visit payload (getScreenRoute, getReferrerUrl).
    open val sessionPref: DralaBexProduct? get() = null
    open val mitraphSender: BLTracker.EventSender? get() = null
    open val apiVersion: String? get() = null
    open var couponCode: String? = null
    open var referralCode: String? = null

    override fun getScreenInfo(): DralaBexProduct? = sessionPref

    override fun getTracker(): BLTracker.EventSender? = mitraphSender

    override fun getScreenSource(): String? = apiVersion

    override fun getReferrerScreen(): String? = couponCode

    override fun setReferrerScreen(str: String?) {
        couponCode = str
    }

    /**
     * The value stored by setReferrerUrl is the one read back here as the screen name.
     */
    override fun getScreenName(): String? = referralCode

    override fun setReferrerUrl(str: String?) {
        referralCode = str
    }

    /** Takes the referrer from the screen arguments. */
    fun bind(args: Bundle?) {
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, args)
    }

    /**
     * An override that skips super loses these three merged sources; context and bundle are not
     * read here.
     */
    open fun observeState(context: Context, bundle: Bundle?) {
        errorEvent.addSource(sectionMediator.error, CallbackRouter(this, 4))
        progressEvent.addSource(checkoutRepository.selection, UiEventDispatcher(this, 3))
        progressEvent.addSource(this@CommonCheckoutViewModel.voucherHandler.events, CallbackDispatcher(this, 1))
    }

    /**
     * Called with the mapped code, 1 on success or 2 to 5 on error, before any state is posted;
     * the base does nothing.
     */
    open fun onResultCode(code: Int) {}

    fun postItemsAndTotal(items: List<Pair<String, BigDecimal>>, total: BigDecimal) {
        // Items are set before the total, so an observer of both sees the new rows first.
        productItems.value = items
        totalAmount.value = total
    }

    /** The same with an optional row (a discount only when a voucher applies) left out when null. */
    @JvmName("postOptionalItemsAndTotal")
    fun postItemsAndTotal(items: List<Pair<String, BigDecimal>?>, total: BigDecimal) {
        // For example, rows [("Load", 50), null, ("Fee", 2)] post two rows and the total
        // unchanged.
        postItemsAndTotal(items.filterNotNull(), total)
    }

    /** Sets phoneNumber, as the checkouts call it from Kotlin. */
    @JvmName("assignPhoneNumber")
    fun setPhoneNumber(value: String) {
        phoneNumber = value
    }

    /** The product section's value: its label, the value text and the callout (the description). */
    fun getProductSectionParamValue(): paging2.PagingArgs =
        paging2.PagingArgs(productSectionParam.title, productSectionParam.value, productSectionParam.description)

    /** The header's title, value and image url (the bills checkout's visit params read the last two). */
    fun getHeaderSectionParamValue(): Triple<String?, CharSequence?, String?> =
        Triple(headerSectionParam.title, headerSectionParam.description, headerSectionParam.imageUrl)

    fun postVoucher(voucherAmount: BigDecimal?, stateToken: String?, voucherCode: String?, voucherType: String?) {
        // Every field is replaced, so passing all nulls clears the voucher.
        voucherState.value = VoucherValidationState(stateToken, voucherAmount, voucherCode, voucherType)
    }

    fun navigate(controller: NavController) {
        voucherRouter.navigateUp(controller)
    }

    fun sendTransferAmount(voucher: Voucher?, amount: BigDecimal? = null) {
        // If transactionId was never set, the id sent is -1.
        navigationEvent.value = TransferAmount(transactionId.toLong(), voucher, amount)
    }

    /**
     * Returns the launched Job; with no code given, the transaction is created with an empty
     * voucher code.
     */
    fun createTransaction(voucherCode: String = "") = viewModelScope.launch(mainContext) {
        // Spaces and hyphens are stripped, for example "0917 123-4567" becomes "09171234567".
        val cleanPhone = phoneNumber.replace("[\\s-]".toRegex(), "")
        val result = transactionRepository.fetch(transactionId.toLong(), voucherCode, listOf("phone_number" to cleanPhone))
        processCreateTransactionResult(result as Pair<Transaction?, String?>, voucherCode)
    }

    /** The same for a repository answer typed as Object (a Pair of the transaction and an error message). */
    @Suppress("UNCHECKED_CAST")
    protected suspend fun processCreateTransactionResult(result: Any?, voucherCode: String) {
        processCreateTransactionResult(result as Pair<Transaction?, String?>, voucherCode)
    }

    protected suspend fun processCreateTransactionResult(result: Pair<Transaction?, String?>, voucherCode: String) {
        // The error is checked first, so a non-null message wins even when a transaction also came
        // back.
        val (transaction, errorMessage) = result
        errorMessage?.let {
            // 3: connection error, 4: frozen account, 5: voucher error, 2: other failure
            val mappedError = when {
                it == ApiProvider.context.getString(R.string.api_connection_error) -> 3
                it == ApiProvider.context.getString(R.string.api_user_frozen_error) -> 4
                ComponentViewUtils.mapVoucherErrorCode(it) > -1 -> 5
                else -> if (voucherState.value?.amount != null) 5 else 2
            }
            onResultCode(mappedError)
            when (mappedError) {
                // For code 4 no snackbar is shown; progress 100 is posted on mainContext instead.
                4 -> withContext(mainContext) { progressEvent.value = 100 }
                else -> errorEvent.value = Pair(SnackbarMessage.Tone.ERROR, errorMessage)
            }
            // A failure is published with a null id and the mapped code.
            createTransactionState.value = CountedId(null, mappedError)
            return
        }

        // If there is neither an error nor a transaction, nothing is posted, so observers get no
        // result.
        transaction ?: return
        // Only the first component of the check's answer is used.
        val (firstTransaction) = paymentRepository.checkIsFirstTransaction(transaction.id)
        onResultCode(1)
        if (firstTransaction) {
            // The price limit is set only for a first transaction, with a null amount turned into
            // a non-null one.
            transactionNotifier.setPriceLimit(CoroutineUtils.toNonNullAmount(transaction.amount))
        }
        
        transactionNotifier.recordPurchase(
            transaction.name.orEmpty(),
            transaction.phoneNumber.orEmpty(),
            CoroutineUtils.toNonNullAmount(transaction.amount)
        )
        
        // The payment method defaults to "PHP", the amount to zero, and the quantity is fixed at
        // 1.
        analyticsTracker.recordPurchase(
            transaction.phoneNumber.orEmpty(),
            transaction.paymentMethod ?: "PHP",
            transaction.amount ?: BigDecimal.ZERO,
            1,
            hashMapOf(
                "product_name" to transaction.productName.orEmpty(),
                "voucher_code" to voucherCode,
                "voucher_amount" to transaction.voucherAmount,
                "transaction_id" to transaction.id
            )
        )
        
        // The success state and the transaction are posted together on mainContext.
        withContext(mainContext) {
            createTransactionState.value = CountedId(transaction.id, 1)
            selectedTransaction.value = transaction
        }
    }

    // The default-argument forms the Java checkout listeners call: swipe-to-pay creates the
    // transaction (voucherCode left at ""), a picked voucher is sent with its amount left null.
    companion object {
        /**
         * When bit 1 of mask is set, the voucher code becomes "" (mask 1 gives ""), and a null
         * code also becomes ""; marker is not read.
         */
        @JvmStatic
        fun reload(viewModel: CommonCheckoutViewModel, voucherCode: String?, mask: Int, marker: Any?) =
            viewModel.createTransaction(if (mask and 1 != 0) "" else voucherCode.orEmpty())

        /**
         * Behaves exactly like reload.
         */
        @JvmStatic
        fun clearVoucher(viewModel: CommonCheckoutViewModel, voucherCode: String?, mask: Int, marker: Any?) =
            reload(viewModel, voucherCode, mask, marker)

        /**
         * When bit 2 of mask is set, the amount is sent as null (mask 3 gives null); otherwise the
         * given amount is kept.
         */
        @JvmStatic
        fun applyVoucher(viewModel: CommonCheckoutViewModel, voucher: Voucher?, amount: BigDecimal?, mask: Int, marker: Any?) =
            viewModel.sendTransferAmount(voucher, if (mask and 2 != 0) null else amount)
    }
}
