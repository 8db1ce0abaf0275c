package invoice.list.ui

import android.content.Context
import app.model.timed.TimedValue

/** The invoice rows' adapter, with the click on an invoice (its position and invoice) named invoiceClick. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun InvoiceAdapter(context: Context, invoiceClick: Function2<*, *, *>): InvoiceAdapter {
    val onItemClick = invoiceClick as Function2<Int, TimedValue, Unit>
    return InvoiceAdapter(context, onItemClick)
}
