/*
 * Wraps an OrderApi behind RemoteSource: postRecord sends one item to createOrder, submitRequest
 * turns a TransactionFilter into getOrders arguments, and fetchRecord passes an id to retryOrder.
 * Each method maps a Success response into Transaction objects with a null message, and any other
 * response into null or an empty page plus the response's userMessage. One API instance, made on
 * first use, serves every call.
 */
package app.data.remote

import app.order.api.OrderApi
import app.transaction3.PageResult
import app.transaction3.Transaction
import app.transaction3.TransactionFilter
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import com.rensavan.smartsari.lib.transaction.dto.request.OrderItem
import com.rensavan.smartsari.lib.transaction.dto.request.OrderItems

class TransactionRepository(
    apiProvider: () -> OrderApi
) : RemoteSource {
    /**
     * apiProvider runs once, on the first getTransactionApi call, so building the repository does
     * no API setup.
     */
    private val lazyApi: Lazy<OrderApi> = lazy(apiProvider)
    override suspend fun postRecord(id: Long, records: Map<String, String>, code: String): Pair<Transaction?, String?> {
        // The request always holds exactly one OrderItem built from id and records; code sits on
        // the OrderItems wrapper, not on the item.
        val orderItems = OrderItems(
            listOf(
                OrderItem(
                    id,
                    records
                )
            ),
            code
        )
        val response = getTransactionApi().createOrder(orderItems)
        return when (response) {
            is NetworkResponse.Success -> {
                // A Success whose data is null gives Pair(null, null).
                val data = response.value.data?.toTransaction()
                Pair(data, null)
            }

            else -> {
                Pair(null, response.userMessage)
            }
        }
    }

    override suspend fun submitRequest(filter: TransactionFilter): Pair<PageResult, String?> {
        // Each list becomes a comma-joined string, or null when empty: orderIds [3, 7] gives
        // "3,7", and [] gives null.
        val orderIds = filter.orderIds.joinToString(",").takeIf { filter.orderIds.isNotEmpty() }
        val status = filter.status.joinToString(",").takeIf { filter.status.isNotEmpty() }
        val categoryCodes = filter.categoryCodes.joinToString(",").takeIf { filter.categoryCodes.isNotEmpty() }
        val invoiceGroupIds = filter.invoiceGroupIds.joinToString(",").takeIf { filter.invoiceGroupIds.isNotEmpty() }
        val failReasons = filter.failedReasons.joinToString(",").takeIf { filter.failedReasons.isNotEmpty() }
        val response = getTransactionApi().getOrders(
            orderIds,
            status,
            categoryCodes,
            invoiceGroupIds,
            failReasons,
            filter.startDate,
            filter.endDate,
            filter.cursor,
            filter.limit
        )
        return when (response) {
            is NetworkResponse.Success -> {
                // Missing data becomes an empty list; meta.nextCursor, possibly null, becomes the
                // next page's cursor.
                val data = response.value.data?.map { it.toTransaction() } ?: emptyList()
                Pair(
                    PageResult(data, response.value.meta?.nextCursor),
                    null
                )
            }

            else -> {
                // A failure gives an empty page with no cursor, so the message is the only sign of
                // the error.
                Pair(
                    PageResult(emptyList(), null),
                    response.userMessage
                )
            }
        }
    }

    override suspend fun fetchRecord(id: Long): Pair<Transaction?, String?> {
        // The id goes straight to retryOrder, and the result is mapped as in postRecord.
        val response = getTransactionApi().retryOrder(id)
        return when (response) {
            is NetworkResponse.Success -> {
                val data = response.value.data?.toTransaction()
                Pair(data, null)
            }

            else -> {
                Pair(null, response.userMessage)
            }
        }
    }

    fun getTransactionApi() = lazyApi.value
}
