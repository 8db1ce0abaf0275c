/*
 * Loads one category's products page by page from the repository. Each response cursor becomes the
 * next key, items with status hidden are dropped, and any error text becomes a paging error.
 */
package app.bills.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.bills.dto.BillsSearch
import app.event.EventBridge
import app.payment.Product

class BillsDataSource(private val repo: EventBridge, private val categoryCode: String) :
    PagingSource<BillsSearch, Product>() {

    override fun getRefreshKey(state: PagingState<BillsSearch, Product>): BillsSearch {
        // Refresh always restarts from a default search instead of a position taken from the
        // paging state.
        return BillsSearch()
    }

    override suspend fun load(params: LoadParams<BillsSearch>): LoadResult<BillsSearch, Product> {
        val search = params.key ?: BillsSearch()
        val (result, error) = repo.getBills(search, categoryCode)
        return if (error.isNullOrBlank()) {
            val cursor = result.cursor
            // Paging stops when a page is empty, has no cursor, or returns the same cursor it was
            // requested with, so the same page is not loaded again and again.
            val nextKey = if (result.items.isNotEmpty() && cursor != null && search.cursor != cursor) {
                BillsSearch(cursor, search.limit, search.name)
            } else {
                null
            }

            // The next key is chosen before filtering, so a page whose items are all hidden still
            // lets paging continue.
            LoadResult.Page(result.items.filter {
                it.status != "hidden"
            }, prevKey = null, nextKey = nextKey)
        } else {
            LoadResult.Error(Throwable(error))
        }
    }
}
