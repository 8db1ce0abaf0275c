/*
 * Pages products forward with a string cursor. Each load requests pageSize items at the current
 * cursor for region 20. It then casts the response to Invoice, reads the items as the page and
 * reads currency as the next cursor. getRefreshKey returns null, so a refresh starts again from
 * the first page.
 */
package app.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.event.EventBridge
import app.payment.Invoice

class ProductPartnerDataSource(
    private val pageSize: Int,
    private val productApi: EventBridge
) : PagingSource<String, Any>() {

    override fun getRefreshKey(state: PagingState<String, Any>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        val currentKey = params.key
        val result = productApi.fetchProducts(
            filter = listOf(pageSize),
            cursor = currentKey,
            regionId = 20
        )

        // A null or blank second value counts as success. Any other text becomes the error
        // message.
        return if (result.second.isNullOrBlank()) {
            val invoice = result.first as Invoice
            val nextKey = invoice.currency
            val products = invoice.items

            LoadResult.Page(
                data = products,
                prevKey = null,
                nextKey = if ((currentKey == nextKey) || products.isEmpty()) null else nextKey
            )
        } else {
            LoadResult.Error(
                throwable = Throwable(
                    message = result.second
                )
            )
        }
    }
}
