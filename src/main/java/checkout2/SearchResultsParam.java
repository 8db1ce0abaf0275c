package checkout2;

public final class SearchResultsParam {

    @com.google.gson.annotations.SerializedName("search_text")
    private final String searchText;

    @com.google.gson.annotations.SerializedName("has_search_results")
    private final String hasSearchResults;

    public SearchResultsParam() {
        // Mask 3 sets bit 1, so the result has an empty searchText and a null hasSearchResults.
        this(null, null, 3);
    }

    /**
     * Unlike the masked constructor, this one stores both arguments as given.
     */
    public SearchResultsParam(String searchText, String hasSearchResults) {
        this.searchText = searchText;
        this.hasSearchResults = hasSearchResults;
    }

    // The arguments are not used: the search text becomes empty when bit 1 is set, the result flag stays null
    public SearchResultsParam(String searchText, String hasSearchResults, int mask) {
        String text = (mask & 1) != 0 ? "" : null;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "searchText");
        this.searchText = text;
        this.hasSearchResults = null;
    }
}
