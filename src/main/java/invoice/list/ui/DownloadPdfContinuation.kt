/*
 * Fetches an invoice's detail by its code and, on success, builds a content URI for that invoice's
 * PDF, named after the invoice's month; on failure, it reports the error with the error tone. The
 * loading dialog is dismissed before either result is handled. File naming and URI building run on
 * the main dispatcher. DownloadInvoiceLambda wraps this work as a suspend lambda over the view
 * model, item and context it holds.
 */
package invoice.list.ui

import android.content.Context
import app.model.timed.TimedValue
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel
import kotlinx.coroutines.withContext
import snackbar.SnackbarMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private suspend fun TaxInvoiceViewModel.downloadPdf(value: TimedValue, context: Context) = with(value) {
    // Detail and error are checked independently, so if both are non-null, both branches run.
    val (detail, error) = invoiceUseCase.repository.fetchDetail(code)
    // Dismissed before the result is checked, so the dialog closes on success and failure alike.
    loadingDialog.dismiss()
    detail?.let {
        withContext(mainDispatcher) {
            // A missing invoice date falls back to the current moment.
            val date = date ?: Date()
            // The name is the locale's month abbreviation, a space and a four-digit year, so
            // invoices from the same month get the same file name.
            val fileName = "Invoice_" +
                SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(date) +
                ".pdf"

            // A detail with no PDF URL still gets a URI request, with an empty URL.
            dispatcher.buildContentUri(
                context,
                "Smartsari",
                fileName,
                "application/pdf",
                it.pdfUrl() ?: "",
            ).let { uri -> mutableUri.j(uri) }
        }
    }
    error?.let {
        errorLiveData.j(SnackbarMessage.Tone.ERROR to it)
    }
}

/** The download an invoice click starts: the invoice's PDF saved to a file, or the error shown. */
class DownloadInvoiceLambda(
    private val viewModel: TaxInvoiceViewModel,
    private val item: TimedValue,
    private val context: Context,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.downloadPdf(item, context)
    }
}
