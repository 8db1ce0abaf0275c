/*
 * Holds four Gson-keyed strings of a game-search click; clickType is stored as given, null
 * included, and no mask bit affects it.
 */
package checkout2;

public final class GameSearchClickParam {

    @com.google.gson.annotations.SerializedName("click_type")
    private final String clickType;

    @com.google.gson.annotations.SerializedName("search_text")
    private final String searchText;

    @com.google.gson.annotations.SerializedName("is_game_available")
    private final String isGameAvailable;

    @com.google.gson.annotations.SerializedName("has_icon")
    private final String hasIcon;

    // A set bit in the mask leaves the matching optional field null
    public GameSearchClickParam(String clickType, String searchText, String isGameAvailable, String hasIcon, int mask) {
        this.clickType = clickType;
        // For example, mask 6 (2 + 4) leaves searchText and isGameAvailable null and keeps the
        // hasIcon argument.
        this.searchText = (mask & 2) != 0 ? null : searchText;
        this.isGameAvailable = (mask & 4) != 0 ? null : isGameAvailable;
        this.hasIcon = (mask & 8) != 0 ? null : hasIcon;
    }
}
