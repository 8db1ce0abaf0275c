package data

import app.notification.repository.NotificationRepository

/**
 * App-wide objects handed to the shared notification view model; owner marks notifications read.
 */
interface AppConfig {
    val owner: NotificationRepository
}
