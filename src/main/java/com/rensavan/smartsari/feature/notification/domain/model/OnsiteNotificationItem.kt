package com.rensavan.smartsari.feature.notification.domain.model

import java.util.Date

/**
 * One on-site notification of the inbox list; isRead turns true once it is opened.
 */
class OnsiteNotificationItem(
    @JvmField val id: Int,
    val type: String?,
    @JvmField val title: String?,
    val content: String?,
    val link: String?,
    val readAt: Date?,
    @JvmField val createdAt: Date?,
    @JvmField var isRead: Boolean,
) {
    /** The link the item opens (a web link or a deep link). */
    @JvmField
    val deeplink: String? = link

    val date: Date? get() = createdAt

    /** The notification's text, as the list row shows it. */
    val description: String? get() = content

    /** Unread items are shown highlighted. */
    val isHighlighted: Boolean get() = !isRead
}
