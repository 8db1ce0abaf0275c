package com.rensavan.smartsari.common.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.AppConfig
import data.NotificationsRepository
import app.common.SingleLiveEvent
import kotlinx.coroutines.launch
import preferencesfactory.DralaBexProduct as SessionPref
import kotlin.coroutines.CoroutineContext

class NotificationSharedViewModel(
        private val notificationRepository: NotificationsRepository,
        val appConfig: AppConfig,
        private val sessionPref: SessionPref,
        @JvmField val dispatcher: CoroutineContext
) : ViewModel() {
    private val notificationCount = MutableLiveData<Int>()
    val notificationCountData: LiveData<Int> = notificationCount
    val badgeVisible = MutableLiveData<Boolean>()
    val badgeVisibleData: LiveData<Boolean> = badgeVisible
    val refreshEvent = SingleLiveEvent<Unit>()

    /** Fetches the unread count again; observers of the count reload their lists. */
    fun refresh() = fetchNotificationCount()

    fun fetchNotificationCount() {
        // Logged-out sessions skip the request, so the last count is left unchanged.
        if (!sessionPref.isLoggedIn) return
        viewModelScope.launch(dispatcher) {
            // Only the pair's first value (the count) is used; when it is null the count is not updated.
            notificationRepository.dataSource.getNotificationCount().first?.let {
                updateNotificationCount(it.toInt())
            }
        }
    }

    fun updateNotificationCount(count: Int) {
        // LiveData.setValue must run on the main thread, so callers need to be on it.
        notificationCount.value = count
    }
}
