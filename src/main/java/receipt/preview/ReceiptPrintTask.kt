/*
 * Builds the printable text of a receipt for a 32-column printer from an InvoiceSummary and the
 * current business name, marking lines with [C] for centred and [L] for left-aligned. Every line
 * ends in a newline, and the list is joined into one string stored in the view model's
 * mutableErrorMessage. It runs directly or as a coroutine body through invoke.
 */
package receipt.preview

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel
import app.receipt2.InvoiceSummary
import java.text.SimpleDateFormat
import java.util.Locale

class ReceiptPrintTask(
    private val receipt: InvoiceSummary,
    private val model: ReceiptPreviewViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The print task as the print click launches it, on the view model's default dispatcher. */
    constructor(receipt: InvoiceSummary, model: ReceiptPreviewViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(receipt, model)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    fun execute() {
        val maxItemNameLength = 32
        val maxWidth = 32
        val newLine = "\n"
        val receiptBuilder = buildList {
            add("[C]${model.mutableBusinessName.value.orEmpty()}$newLine")
            add("[C]${receipt.title}$newLine")
            add("[L]--------------------------------$newLine")
            addAll(receipt.number.chunked(maxItemNameLength).map { "[L]$it$newLine" })
            add("[L]${
                SimpleDateFormat("dd MMM yyyy, hh.mm a", Locale.getDefault()).format(receipt.date)
            }$newLine")
            add("[L]--------------------------------$newLine")

            run {
                // With keys "Qty" and "Price", maxItemLength is 5 and valueWidth is 32 - 5 - 3 =
                // 24; a key of 29 or more characters leaves no positive width, and chunked then
                // throws.
                val maxItemLength = receipt.lines.maxOfOrNull { it.first.length } ?: 0
                // Width left for the value after the padded key and " : "
                val valueWidth = maxWidth - maxItemLength - 3
                addAll(
                    receipt.lines.fold(emptyList<String>()) { acc, (key, value) ->
                        val valueLines = value.chunked(valueWidth)
                        val item = "[L]${key.padEnd(maxItemLength)} : ${valueLines.first()}$newLine"
                        // A 30-character value at width 24 splits into 24 and 6; the 6-character
                        // line is padded left by 5 + 3 = 8 spaces.
                        acc + (if (valueLines.size > 1) valueLines.takeLast(valueLines.size - 1) else emptyList()).fold(
                            listOf(item)
                        ) { accValueList, line ->
                            // Continuation lines are aligned under the value column
                            accValueList + "[L]${line.padStart(line.length + maxItemLength + 3)}$newLine"
                        }
                    }
                )
            }
            add("[L]--------------------------------$newLine")
            // Note and footer are split into centred lines of at most 32 characters.
            addAll(maxWidth.let { receipt.note.chunked(it) }.map { "[C]$it$newLine" })
            addAll(maxWidth.let { receipt.footer.chunked(it) }.map { "[C]$it$newLine" })
            add("[L]$newLine")
            add("[L]$newLine")
        }.joinToString(separator = "")
        model.mutableErrorMessage.value = receiptBuilder
    }
}
