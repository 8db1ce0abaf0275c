/*
 * Fetches the latest notification list from the store. When one is returned, it runs a batch on
 * that list and then re-initializes the store.
 */
package app.notification4

import android.content.Context
import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel

internal suspend fun markNotificationsAsReadCoroutine(model: NotificationViewModel, context: Context) {
    val latestNotificationList = model.notificationStore.listAccounts(context)

    if (latestNotificationList != null) {
        model.notificationStore.executeBatch(latestNotificationList)

        model.notificationStore.initialize(context)
    }
}
