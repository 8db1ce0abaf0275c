package invoice.list.ui

import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun TaxInvoiceFragment.observeState(state: TaxInvoiceViewModel.State) {
    // Null items leave the adapter unchanged; submitData suspends until newer data replaces it.
    state.invoiceItems?.let { invoiceAdapter?.submitData(it) }
}

/** The work a new invoice list state starts: its pages go to the invoice adapter. */
class ObserveStateContinuation(
    private val state: TaxInvoiceViewModel.State,
    private val fragment: TaxInvoiceFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.observeState(state)
}
