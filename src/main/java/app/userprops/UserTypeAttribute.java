package app.userprops;

import json.JsonName;

public final class UserTypeAttribute {

    @JsonName("user_type")
    private final String userType;

    /**
     * The string is stored exactly as given, null included.
     */
    public UserTypeAttribute(String str) {
        this.userType = str;
    }
}
