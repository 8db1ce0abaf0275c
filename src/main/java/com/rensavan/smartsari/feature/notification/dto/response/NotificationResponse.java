package com.rensavan.smartsari.feature.notification.dto.response;

import java.util.Date;

import ss.b_2;

/**
 * Every field is a reference type, so any of them can be null and must be checked before use.
 */
public final class NotificationResponse {
    @b_2("id")
    private Integer id;
    @b_2("user_id")
    private Integer userId;

    @b_2("title")
    private String title;

    @b_2("content")
    private String content;

    @b_2("link")
    private String link;

    @b_2("type")
    private String type;

    /**
     * createdAt and readAt are Date objects, so callers must format or compare them themselves.
     */
    @b_2("created_at")
    private Date createdAt;

    @b_2("read_at")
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
