/*
 * Handles a tap on a notification: for the "type_receipt" type it deletes the stored notification
 * record and opens the Uri carried in "notification_intent_uri" through the profile navigator. The
 * delete is launched on the injected scope and not awaited, so the browser opens at once and does
 * not depend on the delete finishing. Any other type does nothing.
 */
package com.rensavan.smartsari.pushnotif

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.rensavan.smartsari.lib.notification.local.NotificationDatabase
import javax.inject.Provider as InstanceProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation.actions.ProfileNavigator
import app.push.receiver.NotificationClickBaseReceiver
import startup.StartupManager

class NotificationClickBroadcastReceiver : NotificationClickBaseReceiver() {

    @field:Inject
    lateinit var receiptNavigation: InstanceProvider<ProfileNavigator>

    @field:Inject
    lateinit var notificationDB: InstanceProvider<NotificationDatabase>

    @field:Inject
    lateinit var globalScope: CoroutineScope

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context == null || intent == null) return
        StartupManager.waitForExecution()
        // -1 when absent, so no record is deleted.
        val notificationId = intent.getIntExtra("notification_id", -1)
        when (intent.getStringExtra("notification_type")) {
            "type_receipt" -> {
                globalScope.launch {
                    if (notificationId > -1) {
                        notificationDB.get().notificationDao.removeNotification(notificationId)
                    }
                }
                // A missing Uri extra yields null, so only the record deletion happens.
                intent.getParcelableExtra<Uri>("notification_intent_uri")
                    ?.let { receiptNavigation.get().openBrowser(context, it) }
            }
        }
    }
}
