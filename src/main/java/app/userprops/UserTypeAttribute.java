/*
 * Gson payload holding one string under "user_type", stored as given, including null.
 */
package app.userprops;

import com.google.gson.annotations.SerializedName;

public final class UserTypeAttribute {

    @SerializedName("user_type")
    private final String userType;

    public UserTypeAttribute(String str) {
        this.userType = str;
    }
}
