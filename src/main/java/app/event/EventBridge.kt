package app.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.bills.dto.BillsResult
import app.bills.dto.BillsSearch
import app.bills.dto.PaymentDetail
import app.bills.dto.ProductFormParam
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

    // Bills repository: billers of a category, the form fields of products, and the bill inquiry.
    suspend fun getBills(search: BillsSearch, categoryCode: String): Pair<BillsResult, String?> =
        throw UnsupportedOperationException("getBills")

    suspend fun getBillInquiries(productIds: List<Int>): Pair<List<ProductFormParam>, String?> =
        throw UnsupportedOperationException("getBillInquiries")

    suspend fun postBillInquiries(partnerProductId: Long, fields: Map<String, String?>): Pair<PaymentDetail?, Map<String?, String?>?> =
        throw UnsupportedOperationException("postBillInquiries")

    // Authentication repository: logs in with the phone number, the OTP id and the OTP code.
    suspend fun requestToken(username: String, password: Long, claim: String): Pair<TokenResponse?, String?> =
        throw UnsupportedOperationException("requestToken")

    // FAQ repository: one page of the FAQ items under a parent.
    suspend fun fetchFaqs(param: FAQRequestParam): Pair<ItemsPage, String?> =
        throw UnsupportedOperationException("fetchFaqs")

    // Customer support config source: the chat links (WhatsApp, Messenger, Instagram).
    fun getSocialMedia(): CustomerSupportConfig = throw UnsupportedOperationException("getSocialMedia")

    // Contact support holder (app.contactsupport2.ContactSupportHolder): whether the screen is loading.
    fun isLoading(): LiveData<Boolean> = throw UnsupportedOperationException("isLoading")
}
