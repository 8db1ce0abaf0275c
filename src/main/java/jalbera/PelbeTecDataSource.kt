/*
 * Pages product search results for Paging. Each repository reply becomes either a page or an
 * error, and the next key is derived from the returned cursor.
 */
package jalbera

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.pelbetec.search.PelbeTecSearch
import app.payment.Product
import app.event.EventBridge as CardActionsView

class PelbeTecDataSource(private val repo: CardActionsView) : PagingSource<PelbeTecSearch, Product>() {
    /**
     * Every refresh starts over from a default search and ignores the anchor position.
     */
    override fun getRefreshKey(state: PagingState<PelbeTecSearch, Product>): PelbeTecSearch? {
        return PelbeTecSearch()
    }

    override suspend fun load(params: LoadParams<PelbeTecSearch>): LoadResult<PelbeTecSearch, Product> {
        val search = params.key ?: PelbeTecSearch()
        return with(repo.getPelbeTec(search)) {
            // A null or blank message means success; any other message becomes the load error.
            if (second.isNullOrBlank()) {
                // Paging stops when the page is empty, has no cursor, or returns the cursor that
                // was requested; for example, requesting cursor X and getting X back gives a null
                // next key.
                val next: PelbeTecSearch? = when {
                    // Only page on while items come back with a cursor other than the current one
                    first.items.isNotEmpty() && first.cursor != null && search.cursor != first.cursor -> PelbeTecSearch(
                        search.categoryCode, first.cursor, search.limit, search.name
                    )
                    else -> null
                }
                // Hidden items are dropped after the cursor check, and the null prevKey means
                // paging only goes forward.
                LoadResult.Page(
                    data = first.items.filterNot { it.status == "hidden" },
                    nextKey = next,
                    prevKey = null
                )
            } else {
                LoadResult.Error(Throwable(second))
            }
        }
    }
}
