/*
 * Gson payload that describes a message click. Each field is serialized under the snake_case name
 * in its SerializedName annotation, for example message_id. All values are nullable and set once,
 * in the constructor.
 */
package message.tracking;

import com.google.gson.annotations.SerializedName;

public final class MessageClickTracking {
    @SerializedName("user_type")
    private final String userType;
    @SerializedName("click_type")
    private final String clickType;
    @SerializedName("message_position")
    private final Integer messagePosition;
    @SerializedName("message_id")
    private final Integer messageId;
    @SerializedName("message_status")
    private final String messageStatus;

    public MessageClickTracking(String str, String str2, Integer num, Integer num2, String str3) {
        this.userType = str;
        this.clickType = str2;
        this.messagePosition = num;
        this.messageId = num2;
        this.messageStatus = str3;
    }
}
