package cardstate;

/** What a card section shows: its title, its text and whether it is loading. */
public final class CardViewState {
    public final String title;
    public final String text;
    public final boolean loading;

    public CardViewState(String title, String text, boolean loading) {
        this.title = title;
        this.text = text;
        this.loading = loading;
    }
}
