package com.rensavan.smartsari.common.notification.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of GET /notifications/count: the number of unread notifications, null when absent.
 */
public final class NotificationCountResponse {
    @SerializedName("count")
    private Integer count;

    public final Integer getCount() {
        return this.count;
    }
}
