/*
 * Pages withdrawal destinations keyed by a search object holding the name and type filters plus a
 * cursor. Each following key copies both filters and swaps in the cursor from the response's extra
 * field, and a non-blank error message becomes a load error.
 */
package app.voucher.remote

import app.wallet.search.ParamWalletDestinationSearch
import app.withdrawal.WithdrawalMethod
import androidx.paging.PagingSource
import androidx.paging.PagingState

class WalletDestinationsDataSource(
    private val repository: VoucherRemoteSource
) : PagingSource<ParamWalletDestinationSearch, WithdrawalMethod>() {

    override fun getRefreshKey(state: PagingState<ParamWalletDestinationSearch, WithdrawalMethod>): ParamWalletDestinationSearch? {
        // A refresh restarts from a default search object, not from the name and type in the
        // current key.
        return ParamWalletDestinationSearch()
    }

    override suspend fun load(params: LoadParams<ParamWalletDestinationSearch>): LoadResult<ParamWalletDestinationSearch, WithdrawalMethod> {
        // The first load may have no key, so it falls back to the same default search.
        val page = params.key ?: ParamWalletDestinationSearch()
        val result = repository.getWalletDestinations(page)
        val errorMessage = result.second

        return if (errorMessage.isNullOrBlank()) {
            val items = result.first.items
            val nextCursor = result.first.extra
            // Paging stops on an empty page or when the returned cursor equals the one just sent,
            // so the same page is not requested twice.
            val nextKey = if (items.isNotEmpty() && nextCursor != page.cursor) {
                ParamWalletDestinationSearch(
                    page.name,
                    page.type,
                    nextCursor
                )
            } else {
                null
            }

            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = nextKey
            )
        } else {
            LoadResult.Error(Throwable(errorMessage))
        }
    }

}
