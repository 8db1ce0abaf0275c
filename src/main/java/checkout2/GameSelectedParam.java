/*
 * Holds one nullable string that Gson writes under the key game_selected.
 */
package checkout2;

public final class GameSelectedParam {

    @com.google.gson.annotations.SerializedName("game_selected")
    private final String gameSelected;

    public GameSelectedParam(String gameSelected) {
        this.gameSelected = gameSelected;
    }
}
