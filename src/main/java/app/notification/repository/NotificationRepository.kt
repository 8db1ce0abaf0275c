package app.notification.repository

import java.util.Date

/**
 * Unread count and mark-all-read of the on-site notifications. Each call gives (result, error
 * message): the result is null when the call failed.
 */
interface NotificationRepository {
    suspend fun getNotificationCount(): Pair<Long?, String?>

    suspend fun markAllNotificationAsRead(createdAt: Date): Pair<Boolean?, String?>
}
