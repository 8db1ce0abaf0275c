/*
 * Calls the notification API and turns each response into a pair of result and user message.
 */
package app.notification.repository

import app.notifications.NotificationApi
import com.rensavan.smartsari.common.notification.dto.request.NotificationLastCreatedAtRequest
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import java.util.Date

class NotificationRepositoryImpl(serviceProvider: () -> NotificationApi) : NotificationRepository {
    /**
     * The service is created on first use, not at construction.
     */
    private val service by lazy(serviceProvider)

    /**
     * A count of 5 gives (5L, null), and a null count gives (0L, null). A success with no data
     * gives (null, null), and any failure gives (null, userMessage).
     */
    override suspend fun getNotificationCount() = when (val response = service.fetchNotificationCount()) {
        is NetworkResponse.Success -> response.value.data?.let { count ->
            (count.count ?: 0).toLong() to null
        } ?: (null to null)
        else -> null to response.userMessage
    }

    /**
     * A success gives (true, null), so a null first value always means failure.
     */
    override suspend fun markAllNotificationAsRead(createdAt: Date) =
        when (val response = service.fetchNotificationsSince(NotificationLastCreatedAtRequest(createdAt))) {
            is NetworkResponse.Success -> true to null
            else -> null to response.userMessage
        }

}
