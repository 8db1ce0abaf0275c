package app.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.bills.dto.BillsResult
import app.bills.dto.BillsSearch
import app.bills.dto.PaymentDetail
import app.bills.dto.ProductFormParam
import app.pelbetec.search.PelbeTecSearch
import app.pelbetec.search.SearchPage
import app.voucher.model.Voucher
import app.voucher.model.VoucherDetail
import app.voucher.model.VoucherDiscount
import app.voucher.model.VoucherIdHolder
import java.math.BigDecimal
import app.help.model.FaqArticle
import app.support.CustomerSupportConfig
import com.rensavan.smartsari.feature.account.dto.request.FAQRequestParam
import com.rensavan.smartsari.lib.auth.dto.response.TokenResponse
import paging.ItemsPage
import androidx.fragment.app.Fragment
import app.lifecycle.LifecycleListener
import app.payment.Invoice
import app.payment.TutorialEntry
import app.payment.Product

/**
 * Merged interface: a LiveData observer (onEvent receives each value) and the marker type that
 * view states, repositories and APIs are passed as. Each implementer overrides only the members
 * of its own role; the others are never called on it.
 */
interface EventBridge : Observer<Any?> {
    fun onEvent(value: Any?) {
    }

    override fun onChanged(value: Any?) {
        onEvent(value)
    }

    // Saved-state views (StateFrameLayout): their own key/value state.
    val savedState: MutableMap<String, Any?>
        get() = throw UnsupportedOperationException("savedState")

    // Bills repository: billers of a category, the form fields of products, and the bill inquiry.
    suspend fun getBills(search: BillsSearch, categoryCode: String): Pair<BillsResult, String?> =
        throw UnsupportedOperationException("getBills")

    suspend fun getBillInquiries(productIds: List<Int>): Pair<List<ProductFormParam>, String?> =
        throw UnsupportedOperationException("getBillInquiries")

    suspend fun postBillInquiries(partnerProductId: Long, fields: Map<String, String?>): Pair<PaymentDetail?, Map<String?, String?>?> =
        throw UnsupportedOperationException("postBillInquiries")

    /** The loading flag of the view models and screen entry points passed as this type. */
    fun isLoading(): LiveData<Boolean> = throw UnsupportedOperationException("isLoading")

    // Payment status section: the loading flag.
    val loading: androidx.lifecycle.LiveData<Boolean>
        get() = throw UnsupportedOperationException("loading")

    // Number suggestion store (e-load): the most recently used numbers, newest first, and
    // remembering a number that was just used (keeping at most maxCount).
    suspend fun getNumberSuggestions(limit: Int): List<String> =
        throw UnsupportedOperationException("getNumberSuggestions")

    suspend fun updateNumberSuggestion(number: String, maxCount: Int = 3): Unit =
        throw UnsupportedOperationException("updateNumberSuggestion")

    // Game credit repository: one page of games for a search.
    suspend fun getPelbeTec(search: PelbeTecSearch): Pair<SearchPage, String?> =
        throw UnsupportedOperationException("getPelbeTec")

    // Voucher repository: the usable count, one voucher, the list for an order, and the check of
    // a code against a product and amount.
    suspend fun getVoucherCount(): Pair<VoucherIdHolder?, String?> =
        throw UnsupportedOperationException("getVoucherCount")

    suspend fun getVoucherDetail(id: String?): Pair<VoucherDetail?, String?> =
        throw UnsupportedOperationException("getVoucherDetail")

    suspend fun getVouchers(productId: Long?, amount: BigDecimal?): Pair<List<Voucher>?, String?> =
        throw UnsupportedOperationException("getVouchers")

    suspend fun validateVoucher(voucherCode: String?, productId: Long, amount: BigDecimal?): Pair<VoucherDiscount?, String?> =
        throw UnsupportedOperationException("validateVoucher")

    // Authentication repository: logs in with the phone number, the OTP id and the OTP code.
    suspend fun requestToken(username: String, password: Long, claim: String): Pair<TokenResponse?, String?> =
        throw UnsupportedOperationException("requestToken")

    // FAQ repository: one page of the FAQ items under a parent.
    suspend fun fetchFaqs(param: FAQRequestParam): Pair<ItemsPage, String?> =
        throw UnsupportedOperationException("fetchFaqs")

    // Customer support config source: the chat links (WhatsApp, Messenger, Instagram).
    fun getSocialMedia(): CustomerSupportConfig = throw UnsupportedOperationException("getSocialMedia")

    // Request-manager lifecycle (LifecycleTracker): listeners told of start, stop and destroy.
    fun addListener(listener: LifecycleListener): Unit = throw UnsupportedOperationException("addListener")

    fun removeListener(listener: LifecycleListener): Unit = throw UnsupportedOperationException("removeListener")

    // Product repository: partner products by ids, tutorials, and product subcategories.
    suspend fun getPartnerProducts(ids: List<Int>, filter: String?, limit: Int?): Pair<Invoice, String?> =
        throw UnsupportedOperationException("getPartnerProducts")

    suspend fun getTutorials(limit: Int): Pair<List<TutorialEntry>, String?> =
        throw UnsupportedOperationException("getTutorials")

    suspend fun getSubcategories(keyword: String?, prime: Boolean?, unlimited: Int?, ppob: String?): Pair<List<Product>, String?> =
        throw UnsupportedOperationException("getSubcategories")

    // Product lists by type (e-load, game credit): the subcategories of that keyword.
    suspend fun fetchProducts(keyword: String?, prime: Boolean?, unlimited: Int?, ppob: String?): Pair<List<Product>, String?> =
        getSubcategories(keyword, prime, unlimited, ppob)

    // Partner product pages: one page after the cursor; first is the page's Invoice.
    suspend fun fetchProducts(filter: List<Int>, cursor: String?, regionId: Int?): Pair<Any?, String?> {
        val (invoice, error) = getPartnerProducts(filter, cursor, regionId)
        return Pair(invoice, error)
    }

    // Invoice draft store: forgets the saved form of that screen.
    fun clearDraft(fragment: Fragment): Unit = throw UnsupportedOperationException("clearDraft")

    // Messaging user (the home screen's push-notification bridge): the signed-in user's id, email
    // and phone number.
    fun setUserId(userId: String): Unit = throw UnsupportedOperationException("setUserId")

    fun setEmail(email: String?): Unit = throw UnsupportedOperationException("setEmail")

    fun setPhoneNumber(phoneNumber: String?): Unit = throw UnsupportedOperationException("setPhoneNumber")

    // Marketing profile (UserProfileUpdater): the last name, the switch to a user id, the first name.
    fun log(lastName: String): Unit = throw UnsupportedOperationException("log")

    fun removeKey(userId: String): Unit = throw UnsupportedOperationException("removeKey")

    fun setSource(firstName: String): Unit = throw UnsupportedOperationException("setSource")

    // Verification navigator (OTP screen): opens verification after login, keeping the pending deep link.
    fun navigateAfterVerification(controller: androidx.navigation.NavController, pendingDeeplink: String?, token: String?, refreshToken: String?): Unit =
        throw UnsupportedOperationException("navigateAfterVerification")

    // Total-price section's source (app.totalprice.BalanceViewModel): the flag stream (read as
    // getDataSource and getData) and its event stream.
    fun getDataSource(): LiveData<Boolean> = throw UnsupportedOperationException("getDataSource")

    fun getData(): LiveData<Boolean> = getDataSource()

    fun getEventSource(): LiveData<Any?> = throw UnsupportedOperationException("getEventSource")

    // The e-load section's price-list opener (the "see all" link), from the screen it is on.
    fun openPriceList(controller: androidx.navigation.NavController, currentScreen: String, currentUrl: String?): Unit =
        throw UnsupportedOperationException("openPriceList")

    // Payment config (app.payment.config.RetryPaymentSettings): whether the payment status page
    // offers the retry-payment button.
    fun isRetryPaymentButtonEnabled(): Boolean = false

    // Tax invoice list's "edit" link: the invoice input form for the saved TIN and address (as
    // ComponentViewUtils.navigateToInvoiceInput opens it).
    fun navigateToEditTaxInfo(controller: androidx.navigation.NavController, isEdit: Boolean, currentTin: String?, currentAddress: String?) {
        val bundle = android.os.Bundle().apply {
            putBoolean("isEdit", isEdit)
            currentTin?.let { putString("currentTin", it) }
            currentAddress?.let { putString("currentAddress", it) }
        }
        controller.navigate(com.rensavan.smartsari.R.id.action_invoiceInputFragment, bundle, null)
    }
}
