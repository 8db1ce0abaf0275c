package app.history

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import app.notification.repository.NotificationRepository
import app.notification.repository.NotificationRepositoryImpl
import app.notification3.markAllNotificationAsRead
import com.rensavan.smartsari.common.notification.NotificationSharedViewModel
import com.rensavan.smartsari.feature.notification.dto.response.NotificationResponse
import com.rensavan.smartsari.lib.api.dto.ApiResponse
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import data.AppConfig
import data.NotificationsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferencesfactory.DralaBexProduct
import request.ids.IdsRequest
import java.util.TimeZone
import app.notification.api.NotificationApi as InboxApi
import app.notifications.NotificationApi as CountApi

/** The on-site notifications: the inbox list, the unread badge count and marking read, against the stand-in. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NotificationDataLayerTest {
    private lateinit var inbox: InboxApi
    private lateinit var repo: NotificationRepositoryImpl
    private lateinit var model: NotificationSharedViewModel

    @Before
    fun setUp() {
        StubSession.signUp() // the stand-in greets a new user with one notification
        StubSession.topUp("250") // and tells of a finished top-up with another
        inbox = StubSession.api(InboxApi::class.java)
        repo = NotificationRepositoryImpl { StubSession.api(CountApi::class.java) }
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("com.rensavan.smartsari.UserPref", Context.MODE_PRIVATE).edit().putString("user_type", "user").commit()
        val holder = object : NotificationsRepository, AppConfig {
            override val dataSource: NotificationRepository get() = repo
            override val owner: NotificationRepository get() = repo
        }
        model = NotificationSharedViewModel(holder, holder, DralaBexProduct(app), Dispatchers.Main)
    }

    private fun list(): List<NotificationResponse> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val response = inbox.getNotifications(null, 20) as NetworkResponse.Success<ApiResponse<List<NotificationResponse>>>
        response.value.data!!
    }

    private fun <T> LiveData<T>.await(): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(20)
        }
        return value
    }

    private fun badgeCount(): Int? {
        model.updateNotificationCount(-1)
        model.fetchNotificationCount()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.notificationCountData.value != -1) return model.notificationCountData.value
            Thread.sleep(20)
        }
        return model.notificationCountData.value
    }

    @Test
    fun theInboxListsNewestFirstAndMarkingOneReadLowersTheBadge() {
        val items = list()
        assertEquals(listOf("Top up successful", "Welcome, Test Store!"), items.map { it.title })
        assertNull(items[0].readAt)
        assertEquals(2, badgeCount())
        runBlocking { assertEquals(true, inbox.createNotification(IdsRequest(listOf(items[0].id!!))) is NetworkResponse.Success<*>) }
        assertEquals(1, badgeCount())
        assertEquals(listOf(true, false), list().map { it.readAt != null })
    }

    @Test
    fun markAllReadCoversNotificationsUpToTheGivenTimeOnly() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Manila"))
        try {
            Thread.sleep(1100) // a later notification in a later second
            StubSession.topUp("100")
            val items = list()
            assertEquals(3, items.size)
            // Marked read up to the second newest: the badge is cleared locally, the newest stays unread on the server.
            runBlocking { markAllNotificationAsRead(model, items[1].createdAt!!) }
            assertEquals(0, model.notificationCountData.await())
            assertEquals(true, model.badgeVisibleData.await())
            assertEquals(1L, runBlocking { repo.getNotificationCount() }.first)
            assertEquals(listOf(false, true, true), list().map { it.readAt != null })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aRejectedSessionLeavesTheBadgeAsItWasAndGivesTheMessage() {
        StubSession.token = "expired"
        val (count, error) = runBlocking { repo.getNotificationCount() }
        assertNull(count)
        assertEquals("Your session has expired. Please log in again.", error)
        model.updateNotificationCount(5)
        model.fetchNotificationCount()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, model.notificationCountData.value)
    }
}
