/*
 * Handles the broadcast sent when a notification is dismissed: for the "type_receipt" type it
 * deletes the stored notification whose id comes in the "notification_id" extra, and ignores every
 * other type. The delete is launched on the injected scope, so onReceive returns without waiting
 * for the database.
 */
package com.rensavan.smartsari.pushnotif

import android.content.Context
import android.content.Intent
import com.rensavan.smartsari.lib.notification.local.NotificationDatabase
import javax.inject.Provider as InstanceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.push.receiver.NotificationCancelBaseReceiver
import startup.StartupManager

class NotificationCancelBroadcastReceiver : NotificationCancelBaseReceiver() {

    @field:Inject
    lateinit var notificationDB: InstanceProvider<NotificationDatabase>

    @field:Inject
    lateinit var globalScope: CoroutineScope

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context == null || intent == null) return
        StartupManager.waitForExecution()
        // A missing extra yields -1, which the check below treats as nothing to delete.
        val notificationId = intent.getIntExtra("notification_id", -1)
        when (intent.getStringExtra("notification_type")) {
            "type_receipt" -> globalScope.launch {
                if (notificationId > -1) {
                    notificationDB.get().notificationDao.removeNotification(notificationId)
                }
            }
        }
    }
}
