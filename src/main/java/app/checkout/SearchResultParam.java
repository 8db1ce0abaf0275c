/*
 * Gson payload for a search result: the search text and an optional has-results flag.
 */
package app.checkout;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultParam {
    @SerializedName("search_text")
    private final String searchText;
    @SerializedName("has_search_results")
    private final String hasSearchResults;

    public SearchResultParam(String searchText, String hasSearchResults, int i) {
        // Mask bit 1 makes searchText "" and bit 2 nulls hasSearchResults; mask 3, used by the
        // no-argument constructor, gives "" and null.
        searchText = (i & 1) != 0 ? "" : searchText;
        hasSearchResults = (i & 2) != 0 ? null : hasSearchResults;
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
        this.hasSearchResults = hasSearchResults;
    }

    public SearchResultParam() {
        this(null, null, 3);
    }

    /**
     * Sets both fields directly, with no mask and no null check.
     */
    public SearchResultParam(String searchText, String hasSearchResults) {
        this.searchText = searchText;
        this.hasSearchResults = hasSearchResults;
    }
}
