/*
 * Holds the notification screen's state and its tracking. fetchNotificationItems pages the items
 * through a Pager and copies each PagingData into ViewState, which the fragment submits to its
 * adapter. Clicks and impressions are sent through the tracker as events carrying a JSON payload,
 * and the referrer payload carries the unread count. A page refresh arms registerPending; the next
 * load status then sends one status event and clears the flag, so refreshes and statuses pair one
 * to one. The Java-facing fields and the companion functions expose the same operations under
 * other names.
 */
package com.rensavan.smartsari.feature.notification.presentation.onsite_notification

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.lifecycle.viewModelScope
import app.event.EventBridge
import app.common.JsonFormats
import app.bridge.AppBridge
import app.tracker.BLTracker
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.navigation.actions.ScreenNavigator as Navigator
import app.state.holder.NotificationHolder
import app.viewmodel.StateViewModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import message.tracking.MessageClickTracking
import message.tracking.MessageEvent
import message.tracking.MessageStatusUpdate
import message.tracking.UnreadCountUpdate
import com.rensavan.smartsari.feature.notification.domain.model.OnsiteNotificationItem
import app.notification5.NotificationLoadUseCase
import preferencesfactory.DralaBexProduct
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import com.rensavan.smartsari.lib.tracker_events.MitraphGeneralImpression

/**
 * The initial ViewState reads the login flag once, at construction.
 */
class NotificationViewModel(
    private val appBridge: AppBridge,
    private val stateHolder: NotificationHolder,
    private val navigator: Navigator,
    val sessionPref: DralaBexProduct,
    private val tracker: BLTracker.EventSender,
) : StateViewModel<NotificationViewModel.ViewState>(
    NotificationViewModel.ViewState(isLoggedIn = sessionPref.isLoggedIn())
),
    ScreenReferrerHost {

    /**
     * Never assigned in this class, so tracking falls back to "" for it.
     */
    private var screenName: String? = null
    override fun getScreenName(): String? = screenName
    override fun getTracker(): BLTracker.EventSender = tracker
    override fun getScreenInfo(): DralaBexProduct = sessionPref
    private var referrerScreen: String? = null
    override fun getReferrerScreen(): String? = referrerScreen
    override fun setReferrerScreen(str: String?) { referrerScreen = str }
    override fun setReferrerUrl(str: String?) {}
    /**
     * Built fresh on each call from the current referrer type and unreadCount, e.g. a logged-in
     * user with 3 unread gives type null and count 3; setReferrerUrl ignores its input, so this
     * value is always derived.
     */
    override fun getReferrerUrl(): String
        {
            val type = referrerType()
            val unreadCount = unreadCount
            val json = JsonFormats.gson.toJson(UnreadCountUpdate(type, unreadCount), object : TypeToken<UnreadCountUpdate>() {}.type)
            return json
        }

    /**
     * Set by onRefreshPage and cleared by onRefreshStatus, so each refresh click yields at most
     * one status event.
     */
    private var registerPending = false
    /**
     * Goes into the referrer JSON unchanged, even when null.
     */
    @JvmField var unreadCount: Int? = null
    override fun getScreenSource(): String = "v.1"
    val route: ScreenRoute = ScreenRoutes.notificationPage
    override fun getScreenRoute(): ScreenRoute = route

    /**
     * The fragment sets this in onViewCreated.
     */
    var screenStartTime: Long = 0

    /** The notification store: ids seen on the device, marked read on the server in one batch. */
    val notificationStore: app.notification5.NotificationRepository
        get() = appBridge as app.notification5.NotificationRepository

    /** Reads the referrer the screen was opened with. */
    fun captureScreenInfo(argument: android.os.Bundle?) = ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, argument)

    /** Tracks the visit, with the unread count as the referrer JSON. */
    fun sendReferrerUrl() = ScreenReferrerHost.ScreenReferrerHelper.trackScreenVisit(this)

    /**
     * Login is checked first, so a logged-in user gets null even when isNewUser is true; a
     * logged-out new user gets "new-non-login", and any other logged-out user gets
     * "returning-non-login".
     */
    private fun referrerType(): String? {
        return when {
            sessionPref.isLoggedIn() -> null
            sessionPref.isNewUser() -> "new-non-login"
            else -> "returning-non-login"
        }
    }

    /**
     * Each call starts a new Pager and collection and returns its Job; loadNotifications and
     * refresh call this same function.
     */
    fun fetchNotificationItems(): Job =
        viewModelScope.launch {
            // Pages hold 15 items, the next page loads when the user scrolls within 2 items of the
            // end, and the first load asks for 45 items (Paging's default of three pages).
            // cachedIn keeps the loaded pages for the model's lifetime, so a new view gets them
            // without reloading.
            Pager(PagingConfig(pageSize = 15, prefetchDistance = 2, enablePlaceholders = false)) {
                // The factory builds a new source for every paging generation, such as after
                // refresh; the cast throws if appBridge is not a NotificationRepository.
                NotificationLoadUseCase(appBridge as app.notification5.NotificationRepository)
            }.flow
                .cachedIn(viewModelScope)
                .collect {
                    // keeps the current login flag, only the items change
                    setState(state.copy(notificationItems = it))
                }
        }

    fun onRefreshPage(trackingSlug: String?) {
        registerPending = true
        trackClick(MessageEvent.RefreshPageEvent.INSTANCE, trackingSlug)
    }

    /**
     * Example: after a refresh click, the first "success" sends one status event and clears the
     * flag, and later loads send nothing until the next refresh click.
     */
    fun onRefreshStatus(trackingSlug: String?) {
        if (registerPending) {
            registerPending = false
            trackClick(MessageEvent.RefreshStatusEvent(trackingSlug))
        }
    }

    /**
     * Nullable details are serialised into the MessageClickTracking JSON, and a null screen name
     * becomes "". The destination route is the register screen only for RegisterNowEvent; every
     * other event uses this page.
     */
    internal fun trackClick(
        clickSource: MessageEvent,
        clickType: String? = null,
        messagePosition: Int? = null,
        messageId: Int? = null,
        messageStatus: String? = null
    ) {
        tracker.send(
            MitraphEventClick(
                route.name,
                sessionPref.sessionId,
                screenName ?: "",
                sessionPref.getIdentity(),
                JsonFormats.gson.toJson(
                    MessageClickTracking(
                        referrerType(),
                        clickType,
                        messagePosition,
                        messageId,
                        messageStatus,
                    ),
                    object : TypeToken<MessageClickTracking>() {}.type
                ),
                clickSource.eventName,
                clickSource.eventValue,
                referrerScreen,
                if (clickSource == MessageEvent.RegisterNowEvent.INSTANCE) ScreenRoutes.register.name else route.name,
            )
        )
    }

    /**
     * Null arguments become "" or 0. The duration defaults to the time since screenStartTime, e.g.
     * a start at 1000 and a send at 6000 give 5000. The two fixed fields are always "" and 0.
     */
    fun trackImpression(
        messageID: String? = null,
        messageCounter: Int? = null,
        timeSource: Long? = null,
        oldMessageStatus: String? = null,
        newMessageStatus: Int? = null
    ) {
        val timestamp = System.currentTimeMillis()
        tracker.send(
            MitraphGeneralImpression(
                route.name,
                messageID ?: "",
                messageCounter ?: 0,
                sessionPref.sessionId,
                screenName ?: "",
                "",
                0,
                sessionPref.getIdentity(),
                timeSource ?: (timestamp - screenStartTime),
                JsonFormats.gson.toJson(
                    MessageStatusUpdate(
                        oldMessageStatus,
                        newMessageStatus
                    ),
                    object : TypeToken<MessageStatusUpdate>() {}.type
                ),
                referrerScreen, null
            )
        )
    }

    /**
     * loggedIn is a body property, copied from isLoggedIn when each instance is built, so copy()
     * keeps the two equal; it takes no part in equals.
     */
    data class ViewState(
        val notificationItems: PagingData<OnsiteNotificationItem>? = null,
        val isLoggedIn: Boolean = false
    ) : EventBridge {
        /** isLoggedIn under the name the Java observer reads. */
        @JvmField val loggedIn: Boolean = isLoggedIn
    }

    /** The navigator and the referrer host under the names the register-now click reads. */
    @JvmField
    val screenNavigator: Navigator = navigator

    /**
     * Built from this model's route, so it always describes the notification page.
     */
    @JvmField
    val referrerHost: ReferrerRoute = ReferrerRoute(route)

    /** The screen's route as the register-now navigation reads it: its name, then its URL. */
    class ReferrerRoute(private val screenRoute: ScreenRoute) {
        fun getTracker(): String? = screenRoute.name
        fun getScreenName(): String? = screenRoute.url
    }

    /** The refresh menu's click: tracked as a page refresh with the given slug. */
    fun trackClick(trackingSlug: String?) = onRefreshPage(trackingSlug)

    /** The read-marking store the item click calls (openLink(context, id) marks the id read). */
    @JvmField val notificationHandler: app.notification5.NotificationRepository? = appBridge as? app.notification5.NotificationRepository

    /** An item click, with its position, id and read status before the click. */
    fun trackNotificationClick(clickSource: MessageEvent, clickType: String?, position: Int?, id: Int?, status: String?) =
        trackClick(clickSource, clickType, position, id, status)

    /** The list's load result ("success"/"fail"), sent as the refresh status once per page refresh. */
    fun trackLoadState(status: String?) = onRefreshStatus(status)

    /** Loads the notification pages again from the first one. */
    fun loadNotifications() = fetchNotificationItems()

    /** After marking all read, the list loads again. */
    fun refresh() = fetchNotificationItems()

    /**
     * Example: mask 6 sets bits 2 and 4, so clickType and messagePosition become null while
     * messageId and messageStatus pass through; mask 0 keeps all four.
     */
    companion object {
        /** trackEvent$default under the name the mark-as-read observer calls. */
        @JvmStatic
        fun trackEvent(
            viewModel: NotificationViewModel,
            clickSource: MessageEvent,
            clickType: String?,
            messagePosition: Int?,
            messageId: Int?,
            messageStatus: String?,
            mask: Int
        ) = `trackEvent$default`(viewModel, clickSource, clickType, messagePosition, messageId, messageStatus, mask)

        /** trackClick with Kotlin's default arguments: bits 2, 4, 8 and 16 leave the four details out. */
        @JvmStatic
        fun `trackEvent$default`(
            viewModel: NotificationViewModel,
            clickSource: MessageEvent,
            clickType: String?,
            messagePosition: Int?,
            messageId: Int?,
            messageStatus: String?,
            mask: Int
        ) = viewModel.trackClick(
            clickSource,
            if (mask and 2 != 0) null else clickType,
            if (mask and 4 != 0) null else messagePosition,
            if (mask and 8 != 0) null else messageId,
            if (mask and 16 != 0) null else messageStatus
        )
    }
}
