package checkout2;

public final class GameSelectedParam {

    @ss.b_2("game_selected")
    private final String gameSelected;

    public GameSelectedParam(String gameSelected) {
        // gameSelected is stored as given; nothing here checks it for null.
        this.gameSelected = gameSelected;
    }
}
