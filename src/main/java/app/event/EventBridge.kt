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
}
