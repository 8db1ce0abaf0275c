package checkout2;

public final class GameAvailabilityParam {

    @ss.b_2("is_game_available")
    private final String isGameAvailable;

    @ss.b_2("has_icon")
    private final String hasIcon;

    /**
     * Both values are stored as given and may be null.
     */
    public GameAvailabilityParam(String isGameAvailable, String hasIcon) {
        this.isGameAvailable = isGameAvailable;
        this.hasIcon = hasIcon;
    }
}
