/*
 * Pages balance history from the remote source, fifteen items per request, keyed by the string
 * cursor the server returns; a non-blank error message becomes a load error, and paging only ever
 * moves forward.
 */
package app.voucher.remote

import app.wallet.search.BalanceHistoryItem
import androidx.paging.PagingSource
import androidx.paging.PagingState

class BalanceHistoryDataSource(
    private val repository:VoucherRemoteSource
) : PagingSource<String, BalanceHistoryItem>() {

    /**
     * Returning null means no refresh key is derived from the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, BalanceHistoryItem>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, BalanceHistoryItem> {
        val page = params.key
        val result = repository.getBalanceHistory(15, page, null, null, null)
        val errorMessage = result.second
        return if (errorMessage.isNullOrBlank()) {
            val items = result.first.items
            // A returned cursor equal to the one just requested ends paging. For example, sending
            // "c1" and getting "c1" back gives null instead of loading the same page again.
            val nextKey = if (page == result.first.nextCursor) null else result.first.nextCursor
            // An empty page also ends paging, even when a new cursor came back.
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (items.isNotEmpty() && nextKey != null) nextKey else null
            )
        } else {
            LoadResult.Error(Throwable(errorMessage))
        }
    }

}
