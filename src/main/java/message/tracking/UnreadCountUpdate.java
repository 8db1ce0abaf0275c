/*
 * Gson payload that reports a user type and its unread message count, serialized as user_type and
 * message_count_unread.
 */
package message.tracking;

import com.google.gson.annotations.SerializedName;

public final class UnreadCountUpdate {
    @SerializedName("user_type")
    private final String userType;
    @SerializedName("message_count_unread")
    private final Integer unreadCount;

    public UnreadCountUpdate(String str, Integer num) {
        this.userType = str;
        this.unreadCount = num;
    }
}
