package app.transaction.history2

import androidx.lifecycle.o_2
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.withdrawal.WithdrawalFilter
import app.withdrawal.WithdrawalItem

class WithdrawalHistoryDataSource(
    private val repo: o_2
) : PagingSource<WithdrawalFilter, WithdrawalItem>() {

    // The first page's key of the current query, which a refresh starts from again.
    private var refreshKey: WithdrawalFilter? = null

    /**
     * Refresh always restarts from the current filter with no cursor.
     */
    override fun getRefreshKey(state: PagingState<WithdrawalFilter, WithdrawalItem>): WithdrawalFilter = refreshKey ?: WithdrawalFilter()

    override suspend fun load(params: LoadParams<WithdrawalFilter>): LoadResult<WithdrawalFilter, WithdrawalItem> {
        val filter = params.key ?: WithdrawalFilter()
        if (params is LoadParams.Refresh) refreshKey = filter
        val (response, error) = repo.getWalletWithdrawals(filter)

        // A blank error string also counts as success.
        return if (error.isNullOrBlank()) {
            val items = response.items
            val nextCursor = response.cursor
            // A repeated cursor would reload the same page endlessly, so paging ends there.
            val isIdenticalRequestPage = filter.cursor == nextCursor
            // A null next cursor marks the last page (fault mended: it restarted from the first page).
            val nextKey = if (items.isNotEmpty() && nextCursor != null && !isIdenticalRequestPage) {
                // Keeps the original query and advances only the cursor.
                WithdrawalFilter(
                    filter.ids,
                    filter.destinationIds,
                    filter.status,
                    filter.startDate,
                    filter.endDate,
                    nextCursor,
                    filter.limit,
                )
            } else {
                null
            }
            // Paging is forward only, with no previous key.
            LoadResult.Page(items, null, nextKey)
        } else {
            LoadResult.Error(Throwable(error))
        }
    }
}
