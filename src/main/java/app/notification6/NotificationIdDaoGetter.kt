/*
 * Wraps a database as a function that returns its notification DAO each time it is invoked.
 */
package app.notification6

import com.rensavan.smartsari.lib.notification.local.NotificationDatabase
import dao.NotificationDao as NotificationIdDao

class NotificationIdDaoGetter(private val database: NotificationDatabase) :
    () -> NotificationIdDao {
    override fun invoke(): NotificationIdDao = database.notificationDao
}
