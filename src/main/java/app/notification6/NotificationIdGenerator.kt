package app.notification6

import app.bridge.AppBridge
import com.rensavan.smartsari.lib.notification.local.NotificationDatabase
import dao.NotificationDao as NotificationIdDao
import com.rensavan.smartsari.lib.notification.local.NotificationIdEntity

/**
 * A class responsible to generate notification id.
 *
 * @constructor creates the class.
 * @param databaseProvider the provider of database
 */
open class NotificationIdGenerator(databaseProvider: () -> NotificationDatabase) : AppBridge {

    private val databaseLazy = lazy(databaseProvider)
    /**
     * Reading databaseLazy.value here runs databaseProvider during construction, not on the first
     * generateId call.
     */
    private val idDao: Lazy<NotificationIdDao> = lazy(NotificationIdDaoGetter(databaseLazy.value))

    /**
     * Generates an id.
     *
     * @return an id
     */
    override suspend fun refreshData(): Int = idDao.value.insert(NotificationIdEntity()).toInt()
}
