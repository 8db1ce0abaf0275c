/*
 * Holds two nullable strings that Gson writes under the keys is_game_available and has_icon; they
 * are stored unchecked and never read here.
 */
package checkout2;

public final class GameAvailabilityParam {

    @com.google.gson.annotations.SerializedName("is_game_available")
    private final String isGameAvailable;

    @com.google.gson.annotations.SerializedName("has_icon")
    private final String hasIcon;

    public GameAvailabilityParam(String isGameAvailable, String hasIcon) {
        this.isGameAvailable = isGameAvailable;
        this.hasIcon = hasIcon;
    }
}
