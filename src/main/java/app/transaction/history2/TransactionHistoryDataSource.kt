package app.transaction.history2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.transaction3.TransactionFilter
import app.transaction3.Transaction as TransactionItem
import app.data.remote.RemoteSource as TransactionRepository

class TransactionHistoryDataSource(
    private val repo: TransactionRepository
) : PagingSource<TransactionFilter, TransactionItem>() {

    // The first page's key of the current query, which a refresh starts from again.
    private var refreshKey: TransactionFilter? = null

    /**
     * Refresh always restarts from the current filter with no cursor.
     */
    override fun getRefreshKey(state: PagingState<TransactionFilter, TransactionItem>): TransactionFilter = refreshKey ?: TransactionFilter()

    override suspend fun load(params: LoadParams<TransactionFilter>): LoadResult<TransactionFilter, TransactionItem> {
        val filter = params.key ?: TransactionFilter()
        if (params is LoadParams.Refresh) refreshKey = filter
        val (response, error) = repo.submitRequest(filter)

        // A blank error string also counts as success.
        return if (error.isNullOrBlank()) {
            val items = response.items
            val nextCursor = response.cursor
            // If the server returns the cursor that was just sent, the next request would fetch
            // the same page again. Paging stops instead.
            val isIdenticalRequestPage = filter.cursor == nextCursor
            // A null next cursor marks the last page (fault mended: it restarted from the first page).
            val nextKey = if (items.isNotEmpty() && nextCursor != null && !isIdenticalRequestPage) {
                // Every filter field is copied and only the cursor changes, so later pages keep
                // the same query.
                TransactionFilter(
                    filter.orderIds,
                    filter.status,
                    filter.categoryCodes,
                    filter.invoiceGroupIds,
                    filter.failedReasons,
                    filter.startDate,
                    filter.endDate,
                    nextCursor,
                    filter.limit,
                )
            } else {
                null
            }
            // No previous key is given, so paging only moves forward.
            LoadResult.Page(items, null, nextKey)
        } else {
            LoadResult.Error(Throwable(error))
        }
    }
}
