package message.tracking;

import json.JsonName;

public final class MessageClickTracking {
    @JsonName("user_type")
    private final String userType;
    @JsonName("click_type")
    private final String clickType;
    @JsonName("message_position")
    private final Integer messagePosition;
    @JsonName("message_id")
    private final Integer messageId;
    @JsonName("message_status")
    private final String messageStatus;

    public MessageClickTracking(String str, String str2, Integer num, Integer num2, String str3) {
        this.userType = str;
        this.clickType = str2;
        this.messagePosition = num;
        this.messageId = num2;
        this.messageStatus = str3;
    }
}
