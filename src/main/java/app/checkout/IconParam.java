/*
 * Gson payload holding only the has_icon string, set at construction.
 */
package app.checkout;

import com.google.gson.annotations.SerializedName;

public final class IconParam {
    @SerializedName("has_icon")
    private final String hasIcon;

    public IconParam(String str) {
        this.hasIcon = str;
    }
}
