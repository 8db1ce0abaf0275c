package com.rensavan.smartsari.common.notification.dto.request;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Body of POST /notifications/all: notifications created up to this time are marked read.
 */
public final class NotificationLastCreatedAtRequest {
    @SerializedName("created_at")
    private final Date createdAt;

    public NotificationLastCreatedAtRequest(Date createdAt) {
        this.createdAt = createdAt;
    }
}
