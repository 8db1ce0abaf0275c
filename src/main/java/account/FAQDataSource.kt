/*
 * Pages FAQ articles for the Paging library by asking the EventBridge repo with a FAQRequestParam
 * key. The next key is built from the returned pageIndex. There is never a previous key, and every
 * refresh restarts from a default param.
 */
package account

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.event.EventBridge
import app.help.model.FaqArticle
import com.rensavan.smartsari.feature.account.dto.request.FAQRequestParam

class FAQDataSource(
    private val repo: EventBridge
) : PagingSource<FAQRequestParam, FaqArticle>() {

    /**
     * Ignores the state's anchor, so a refresh reloads from the start rather than near the visible
     * item.
     */
    override fun getRefreshKey(state: PagingState<FAQRequestParam, FaqArticle>): FAQRequestParam {
        return FAQRequestParam()
    }

    override suspend fun load(params: LoadParams<FAQRequestParam>): LoadResult<FAQRequestParam, FaqArticle> {
        val param = params.key ?: FAQRequestParam()
        val (result, err) = repo.fetchFaqs(param)
        // Only a null or blank error counts as success.
        return if (err.isNullOrBlank()) {
            LoadResult.Page(
                result.items,
                null,
                if (result.items.isNotEmpty() && param.offset != result.pageIndex && result.pageIndex < result.totalCount) {
                    // The next key keeps parentId, state and limit and puts pageIndex in the third
                    // slot. Paging stops on an empty page, or when pageIndex equals the current
                    // offset, since that would reload the same page forever. It also stops when
                    // pageIndex is not below totalCount. For example, offset 0, pageIndex 20 and
                    // totalCount 50 continue.
                    val page = result.pageIndex
                    FAQRequestParam(param.parentId, param.state,
                        page, param.limit
                    )
                } else null
            )
        } else {
            // The message is wrapped in a Throwable so Paging reports an error state.
            LoadResult.Error(Throwable(err))
        }
    }
}
