package invoice.list.ui

import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel

suspend fun TaxInvoiceFragment.observeState(state: TaxInvoiceViewModel.State) {
    // Null items leave the adapter unchanged; submitData suspends until newer data replaces it.
    state.invoiceItems?.let { invoiceAdapter?.submitData(it) }
}
