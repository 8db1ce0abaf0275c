/*
 * Turns invoice API responses into pairs of a result and a user message. On success the message is
 * null; on any other response the result is empty or null and the message is taken from the
 * response. The API is built lazily on first use, so its provider runs at most once.
 */
package invoice.repository

import androidx.lifecycle.o_2
import com.rensavan.smartsari.lib.api.dto.ApiResponse
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import app.invoice.api.InvoiceApi
import invoices.InvoiceDetail
import invoices.InvoiceDto
import app.model.timed.TimedValue
import app.model.timed.TimedValueGroup

class InvoiceRepositoryImpl(apiProvider: () -> InvoiceApi) : o_2 {
    private val apiLazy = lazy(apiProvider)

    override suspend fun e0(invoiceId: Int): Pair<InvoiceDetail?, String?> {
        return when (val response = apiLazy.value.getInvoicePdf(invoiceId)) {
            is NetworkResponse.Success -> {
                val success = response.value as ApiResponse<InvoiceDetail>
                Pair(success.data, null)
            }
            else -> Pair(null, response.userMessage)
        }
    }

    override suspend fun z0(limit: Int?, pageKey: String?): Pair<TimedValueGroup?, String?> {
        return when (val response = apiLazy.value.listInvoices(pageKey, limit)) {
            is NetworkResponse.Success -> {
                val success = response.value as ApiResponse<List<InvoiceDto>>
                // An invoice with no time gets 0, and a missing data list gives an empty group.
                val data = success.data?.map { TimedValue(it.time ?: 0, it.value) } ?: emptyList()
                Pair(TimedValueGroup(
                    data,
                    success.meta?.nextCursor
                ), null)
            }
            else -> {
                // A failure still returns a group with no entries and no next cursor, rather than
                // null.
                Pair(TimedValueGroup(
                    emptyList(),
                    null
                ), response.userMessage)
            }
        }
    }
}
