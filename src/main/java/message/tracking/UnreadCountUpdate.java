package message.tracking;

import json.JsonName;

/**
 * Payload holding the user type and the unread count; both nullable.
 */
public final class UnreadCountUpdate {
    @JsonName("user_type")
    private final String userType;
    @JsonName("message_count_unread")
    private final Integer unreadCount;

    public UnreadCountUpdate(String str, Integer num) {
        this.userType = str;
        this.unreadCount = num;
    }
}
