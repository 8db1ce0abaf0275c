/*
 * Posts a notification once a receipt image is saved. It takes an id from the fragment's generator
 * and builds click and delete broadcast intents tagged "type_receipt". The click intent also
 * carries the image URI. It then shows a notification on the "receipt" channel with the bitmap as
 * its large icon. SaveReceiptContinuation only runs this task.
 */
package receipt.preview

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment

class ReceiptDownloadNotificationTask(
    private val fragment: ReceiptPreviewFragment,
    private val context: Context,
    private val bitmap: Bitmap,
    private val uri: Uri,
) {

    suspend fun execute() {
        // This one id serves as the notification id, as both PendingIntent request codes and as an
        // extra in both intents, tying the broadcasts to this notification.
        val generateId = fragment.notificationIdGenerator.refreshData()
        // The receiver is looked up by name at run time; Class.forName throws
        // ClassNotFoundException if it is absent.
        val clickIntent = Intent(context, Class.forName("com.rensavan.smartsari.pushnotif.NotificationClickBroadcastReceiver"))
        clickIntent.apply {
            putExtra("notification_id", generateId)
            putExtra("notification_type", "type_receipt")
            putExtra("notification_intent_uri", uri)
        }
        val cancelIntent = Intent(context, Class.forName("com.rensavan.smartsari.pushnotif.NotificationCancelBroadcastReceiver"))
        cancelIntent.apply {
            putExtra("notification_id", generateId)
            putExtra("notification_type", "type_receipt")
        }
        val notification = NotificationCompat.Builder(context, "receipt").apply {
            // The title embeds the current receipt number, which is null when the view model holds
            // no receipt model.
            setContentTitle(fragment.getString(R.string.receipt_download_success, fragment.requireViewModel().receiptModel.value?.number))
            setContentText(fragment.getString(R.string.receipt_download_see))
            setSmallIcon(R.drawable.ico_image)
            setLargeIcon(bitmap)
            setAutoCancel(true)
            // Both PendingIntents share a request code, but their intents target different
            // classes, so neither replaces the other.
            setDeleteIntent(
                PendingIntent.getBroadcast(
                    context,
                    generateId,
                    cancelIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
            setContentIntent(
                PendingIntent.getBroadcast(context, generateId, clickIntent, PendingIntent.FLAG_IMMUTABLE)
            )
        }.build()

        NotificationManagerCompat.from(context).notify(generateId, notification)
    }
}

/** The work a downloaded receipt starts: the "receipt saved" notification is posted. */
class SaveReceiptContinuation(
    private val fragment: ReceiptPreviewFragment,
    private val context: Context,
    private val bitmap: Bitmap,
    private val uri: Uri,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        ReceiptDownloadNotificationTask(fragment, context, bitmap, uri).execute()
}
