package message.tracking;

import json.JsonName;

/**
 * Payload pairing a message id with its status; both may be null.
 */
public final class MessageStatusUpdate {
    @JsonName("message_status")
    private final String messageStatus;
    @JsonName("message_id")
    private final Integer messageId;

    public MessageStatusUpdate(String str, Integer num) {
        this.messageStatus = str;
        this.messageId = num;
    }
}
