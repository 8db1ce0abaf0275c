package app.notification5

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.bridge.AppBridge
import com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem

/**
 * Paging source that loads notifications page by page.
 * The cursor returned with each page is used as the key of the next page.
 */
class NotificationLoadUseCase(private val repo: NotificationRepository) : PagingSource<String, OnsiteNotificationItem>() {

    /**
     * Returning null means a refresh always restarts from the first page, with a null key.
     */
    override fun getRefreshKey(state: PagingState<String, OnsiteNotificationItem>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, OnsiteNotificationItem> {
        val nextPage = params.key
        // Pages hold 15 items; the first load passes a null cursor.
        val (data, error) = repo.loadById(15, nextPage)

        return if (error.isNullOrBlank()) {
            LoadResult.Page(
                data = data.items,
                prevKey = null,
                // No further page when nothing came back or the cursor did not move
                nextKey = when {
                    // Paging stops if the server returns the same cursor it was given, which would
                    // otherwise reload the same page endlessly.
                    data.items.isEmpty() || nextPage == data.title -> null
                    else -> data.title
                }
            )
        } else {
            LoadResult.Error(Throwable(error))
        }
    }
}
