/*
 * Gson payload that pairs a message id with its status, serialized as message_id and
 * message_status.
 */
package message.tracking;

import com.google.gson.annotations.SerializedName;

public final class MessageStatusUpdate {
    @SerializedName("message_status")
    private final String messageStatus;
    @SerializedName("message_id")
    private final Integer messageId;

    public MessageStatusUpdate(String str, Integer num) {
        this.messageStatus = str;
        this.messageId = num;
    }
}
