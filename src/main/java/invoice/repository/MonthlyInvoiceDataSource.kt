/*
 * Pages TimedValue entries by a string cursor, asking the repository's z0 for 15 entries per load.
 * A non-blank message becomes a load error.
 */
package invoice.repository

import androidx.lifecycle.o_2
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.timed.TimedValue

class MonthlyInvoiceDataSource(private val repository: o_2) : PagingSource<String, TimedValue>() {
    /**
     * Refresh loads get no key from this source.
     */
    override fun getRefreshKey(state: PagingState<String, TimedValue>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TimedValue> {
       val (result, error) = repository.z0(15, params.key)

        if (error == null || error.isBlank()) {
            val entries = result!!.entries
            // The group's label carries the next cursor. For example, a request with key k that
            // returns label k gives nextKey null and ends paging.
            val nextPageKey = result.label
            // Stop paging when the page is empty or the key did not advance.
            val nextKey = if (entries.isEmpty() || params.key == nextPageKey) null else nextPageKey

            return LoadResult.Page(
                prevKey = null,
                nextKey = nextKey,
                data = entries
            )
        }

        return LoadResult.Error(Throwable(error))
    }
}
