package app.notification3

import com.rensavan.smartsari.common.notification.NotificationSharedViewModel
import java.util.Date

// Marks all notifications as read, then resets the unread count and shows the badge state.
internal suspend fun markAllNotificationAsRead(model: NotificationSharedViewModel, createdAt: Date) {
    // A null first value means the call failed, so the count and badge stay unchanged.
    val (success, _) = model.appConfig.owner.markAllNotificationAsRead(createdAt)
    if (success == null) return

    model.updateNotificationCount(0)

    model.badgeVisible.postValue(true)
}

/**
 * The work the mark-all-read click starts. The date is the newest shown notification's; with none
 * shown, everything up to now is marked read.
 */
class MarkAllAsReadContinuation(
    private val model: NotificationSharedViewModel,
    private val createdAt: Date?,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = markAllNotificationAsRead(model, createdAt ?: Date())
}
