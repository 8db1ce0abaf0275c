/*
 * Gson model for one notification in a JSON response; each field is filled from the key in its
 * SerializedName and stays null when that key is absent.
 */
package com.rensavan.smartsari.feature.notification.dto.response;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class NotificationResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("link")
    private String link;

    @SerializedName("type")
    private String type;

    /**
     * Both dates are parsed by Gson's Date handling, so their string format must match what the
     * Gson instance accepts or parsing fails.
     */
    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("read_at")
    private Date readAt;

    public final Integer getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final String getLink() {
        return link;
    }

    public final String getType() {
        return type;
    }

    public final Date getCreatedAt() {
        return createdAt;
    }

    public final Date getReadAt() {
        return readAt;
    }
}
