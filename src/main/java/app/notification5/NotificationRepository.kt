package app.notification5

import android.content.Context
import android.content.SharedPreferences
import app.bridge.AppBridge
import app.notification.api.NotificationApi
import com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem
import notification.TitledList
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import request.ids.IdsRequest

/**
 * Repository that fetches notifications from the API and keeps notification ids in shared preferences.
 *
 * @property getNotificationApi A lazy-loaded API instance for accessing remote notification data.
 */
class NotificationRepository(
    apiProvider: () -> NotificationApi
) : AppBridge {
    /**
     * The API is built on first use and reused afterwards.
     */
    private val getNotificationApi: Lazy<NotificationApi> = lazy(apiProvider)

    /**
     * Marks the notifications with the given ids as read.
     *
     * @param batch A list of integers representing notification IDs.
     * @return A [Pair] containing a [Boolean] indicating success or failure and an error message if any.
     */
    override suspend fun executeBatch(batch: List<*>): Pair<Boolean, String?> {
        // Any response other than Success counts as failure and carries the response message.
        @Suppress("UNCHECKED_CAST")
        val response = getNotificationApi.value.createNotification(IdsRequest(batch as List<Int>))
        return when (response) {
            is NetworkResponse.Success -> Pair(true, null)
            else -> Pair(false, response.userMessage)
        }
    }

    /**
     * Fetches a list of notifications based on the given size and cursor for pagination.
     *
     * @param size The size of the batch of notifications to retrieve.
     * @param cursor The pagination cursor for fetching specific set of notifications.
     * @return A [Pair] containing a [TitledList] with the fetched notifications and their cursor, or an error message.
     */
    override suspend fun loadById(size: Int?, cursor: String?): Pair<TitledList, String?> {
        val response = getNotificationApi.value.getNotifications(cursor, size)
        return when (response) {
            is NetworkResponse.Success -> {
                // A missing id becomes 0, and an item counts as read exactly when readAt is set. A
                // null data list becomes an empty page.
                val data = response.value.data?.map { item ->
                    OnsiteNotificationItem(
                        id = item.id ?: 0,
                        type = item.type,
                        title = item.title,
                        content = item.content,
                        link = item.link,
                        readAt = item.readAt,
                        createdAt = item.createdAt,
                        isRead = item.readAt != null
                    )
                } ?: emptyList()
                // Missing meta gives a null cursor, which ends paging in NotificationLoadUseCase.
                Pair(TitledList(data, response.value.meta?.nextCursor), null)
            }

            else -> Pair(TitledList(emptyList(), null), response.userMessage)
        }
    }

    /**
     * Appends the given notification id to the comma-separated ids stored in preferences.
     *
     * @param context The Android context used to open the preferences.
     * @param data The notification id to store.
     */
    override fun openLink(context: Context, data: String) {
        getPreferences(context).apply {
            // Ids are comma-joined with no de-duplication, e.g. stored "3" plus "7" gives "3,7".
            // Each id must parse as an Int for listAccounts to read it back.
            val ids = getString(PREFS_KEY, null)
            edit().putString(PREFS_KEY, if (ids != null) "$ids,$data" else data).apply()
        }
    }

    /**
     * Clears all stored notification ids.
     *
     * @param context The Android context used to open the preferences.
     */
    override fun initialize(context: Context) {
        // This clears every key in this preferences file, not only the id list. The write is
        // asynchronous.
        getPreferences(context).edit().clear().apply()
    }

    private fun getPreferences(context: Context) = context
        .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun listAccounts(context: Context): List<Int>? {
        // Returns null when nothing is stored; order and duplicates are kept.
        return getPreferences(context).getString(PREFS_KEY, null)?.split(",")?.map { it.toInt() }
    }

    private companion object {
        const val PREFS_KEY = "notification_id"
        const val PREFS_NAME = "notification_pref"
    }
}
