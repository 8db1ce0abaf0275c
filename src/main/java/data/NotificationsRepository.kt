package data

import app.notification.repository.NotificationRepository

/**
 * The notification repository as the shared notification view model receives it.
 */
interface NotificationsRepository {
    val dataSource: NotificationRepository
}
