/*
 * Hands the application to NotificationStore and, on API 26 and above, registers the "receipt"
 * notification channel with default importance and a localized name and description; below API 26
 * only the store assignment happens.
 */
package app.init

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.bridge.AppBridge
import app.notification6.NotificationStore
import com.rensavan.smartsari.R

class NotificationChannelInitializer(private val application: Application) : AppBridge {
    override fun init() {
        NotificationStore.application = application

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val receipt = application.let {
                NotificationChannel(
                    "receipt",
                    it.getString(R.string.receipt_channel_receipt_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply { description = it.getString(R.string.receipt_channel_receipt_desc) }
            }

            // Running this on every start is harmless, because creating a channel whose id already
            // exists only updates its name and description instead of adding a duplicate.
            listOf(receipt).forEach { notificationManager.createNotificationChannel(it) }
        }
    }
}
