package app.checkout;

import json.SerializedName;

/**
 * Payload with a single has_icon key; the value may be null.
 */
public final class IconParam {
    @SerializedName("has_icon")
    private final String hasIcon;

    public IconParam(String str) {
        this.hasIcon = str;
    }
}
