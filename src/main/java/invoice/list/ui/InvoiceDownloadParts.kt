package invoice.list.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o_2
import app.bridge.AppBridge
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel
import invoices.InvoiceDetail
import lifecycle.LifecycleHolder

// The tax-invoice download's pieces under the names its Kotlin step uses.

/** The invoice repository the use case holds. */
val LifecycleHolder.repository: o_2 get() = lifecycleOwner

/** One invoice's PDF (GET /products/invoices/{id}/pdf): (detail, error). */
suspend fun o_2.fetchDetail(invoiceId: Int): Pair<InvoiceDetail?, String?> = e0(invoiceId)

/** The loading dialog shown while an invoice downloads (started by the invoice click). */
val TaxInvoiceViewModel.loadingDialog: AppBridge get() = uiDispatcher

/** Sets the value of the live event on the main thread. */
internal fun <T> MutableLiveData<T>.j(value: T) {
    this.value = value
}
