/*
 * Tests the FCM messaging service and the click and cancel receivers of receipt notifications
 * under Robolectric, with an in-memory NotificationDatabase. PushTestApplication takes the place
 * of Hilt's component: setUp gives it one object implementing both injector interfaces, which
 * fills each receiver's fields with the test database, a navigator that only records opened URIs,
 * and an unconfined scope. Receipt notifications keep an id row in NotificationId, which the
 * receivers delete on click or dismissal; other types leave it. The service test polls the shadow
 * NotificationManager until the notification is posted.
 */
package app.history

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavController
import androidx.room.Room
import app.product.price.ProductPriceInfo
import app.navigation.actions.ProfileNavigator
import app.push.receiver.NotificationCancelInjector
import app.push.receiver.NotificationClickInjector
import com.google.firebase.messaging.RemoteMessage
import com.rensavan.smartsari.lib.notification.local.NotificationDatabase
import com.rensavan.smartsari.lib.notification.local.NotificationIdEntity
import com.rensavan.smartsari.pushnotif.NotificationCancelBroadcastReceiver
import com.rensavan.smartsari.pushnotif.NotificationClickBroadcastReceiver
import com.rensavan.smartsari.pushnotif.SarisariFirebaseMessagingService
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import javax.inject.Provider

/** An application whose receiver component injects what the test hands it (Hilt's role in the app). */
class PushTestApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Null until setUp sets it; a receiver injected before that fails on the !! in
     * generatedComponent.
     */
    var component: Any? = null
    override fun generatedComponent(): Any = component!!
}

/** A push message shown as a notification, and the click / dismiss receivers of the receipt notification. */
@Config(application = PushTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private lateinit var db: NotificationDatabase
    /**
     * Every URI passed to openBrowser, in order; the click test expects the receipt's URI here and
     * the dismiss test expects none.
     */
    private val opened = mutableListOf<Uri>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as PushTestApplication
        // allowMainThreadQueries is needed because the receivers' database work runs on the test's
        // main thread.
        db = Room.inMemoryDatabaseBuilder(app, NotificationDatabase::class.java).allowMainThreadQueries().build()
        val navigator = object : ProfileNavigator {
            override fun openBrowser(context: Context, uri: Uri) { opened.add(uri) }
            // The other navigations are no-ops; these tests only check openBrowser.
            override fun navigateToProfile(c: NavController?, a: String?, b: String?) = Unit
            override fun navigateToNotifications(c: NavController?, a: String?, b: Boolean?) = Unit
            override fun navigateToSettings(c: NavController?, a: String?, b: Boolean) = Unit
            override fun navigateToBanner(c: NavController?, a: String?, b: ProductPriceInfo?, d: String?, e: String?) = Unit
        }
        // Unconfined starts work the receivers launch at once on the calling thread, which lets
        // the tests check rows right after onReceive; SupervisorJob keeps one failing child from
        // cancelling the scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        app.component = object : NotificationClickInjector, NotificationCancelInjector {
            override fun injectClickReceiver(r: NotificationClickBroadcastReceiver) {
                // Each Provider returns the same navigator and database on every get.
                r.receiptNavigation = Provider { navigator }
                r.notificationDB = Provider { db }
                r.globalScope = scope
            }
            override fun injectCancelReceiver(r: NotificationCancelBroadcastReceiver) {
                r.notificationDB = Provider { db }
                r.globalScope = scope
            }
        }
    }

    @After
    fun tearDown() = db.close()

    /**
     * Counts rows with plain SQL, independent of the DAO the receivers use.
     */
    private fun rows(): Int = db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM NotificationId").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun aPushMessageIsShownAsANotification() {
        // create() runs the service's onCreate before the message is delivered.
        val service = Robolectric.buildService(SarisariFirebaseMessagingService::class.java).create().get()
        // The asserts below show the "t" value becoming the title and the "a" value the text.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("_ab", "true").addData("t", "Purchase successful").addData("a", "Alpha Mobile 100 for PHP 101 is done.")
            .build()
        service.onMessageReceived(message)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Up to 300 rounds of idle plus a 20 ms sleep for the notification to be posted; single()
        // then fails on none or more than one.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(manager).allNotifications.isNotEmpty()) return@repeat
            Thread.sleep(20)
        }
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Purchase successful", shadowOf(shown).contentTitle.toString())
        assertEquals("Alpha Mobile 100 for PHP 101 is done.", shadowOf(shown).contentText.toString())
    }

    @Test
    fun clickingTheReceiptNotificationOpensItsFileAndFreesItsId() {
        // insert returns the new row id as a Long; it is passed as the Int notification_id extra.
        val id = db.notificationDao.insert(NotificationIdEntity()).toInt()
        val uri = Uri.parse("content://com.rensavan.smartsari.fileprovider/receipts/receipt.png")
        // A receipt click opens the URI through the navigator and deletes its id row.
        NotificationClickBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent()
            .putExtra("notification_id", id).putExtra("notification_type", "type_receipt").putExtra("notification_intent_uri", uri))
        assertEquals(listOf(uri), opened)
        assertEquals(0, rows())
    }

    @Test
    fun dismissingTheReceiptNotificationFreesItsIdAndOtherTypesAreLeftAlone() {
        val id = db.notificationDao.insert(NotificationIdEntity()).toInt()
        val receiver = NotificationCancelBroadcastReceiver()
        // A non-receipt type leaves the row; only "type_receipt" deletes it, and dismissal never
        // opens anything.
        receiver.onReceive(RuntimeEnvironment.getApplication(), Intent().putExtra("notification_id", id).putExtra("notification_type", "promo"))
        assertEquals(1, rows())
        receiver.onReceive(RuntimeEnvironment.getApplication(), Intent().putExtra("notification_id", id).putExtra("notification_type", "type_receipt"))
        assertEquals(0, rows())
        assertTrue(opened.isEmpty())
    }
}
