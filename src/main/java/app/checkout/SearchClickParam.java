/*
 * Gson payload for a search click: a click type plus an optional search text and icon flag.
 */
package app.checkout;

import com.google.gson.annotations.SerializedName;

public final class SearchClickParam {
    @SerializedName("click_type")
    private final String clickType;
    @SerializedName("search_text")
    private final String searchText;
    @SerializedName("has_icon")
    private final String hasIcon;

    public SearchClickParam(String clickType, String searchText, String hasIcon, int i) {
        // Mask bit 2 nulls searchText and bit 4 nulls hasIcon, while clickType is always kept; for
        // example, mask 6 keeps only the click type.
        String str = (i & 2) != 0 ? null : searchText;
        hasIcon = (i & 4) != 0 ? null : hasIcon;
        this.clickType = clickType;
        this.searchText = str;
        this.hasIcon = hasIcon;
    }
}
