/*
 * Holds one nullable suggestion count that Gson writes under "suggest_count".
 */
package app.eload.analytics;

import com.google.gson.annotations.SerializedName;

public final class SuggestCountParams {
    @SerializedName("suggest_count")
    private final Integer suggestCount;

    public SuggestCountParams(Integer num) {
        this.suggestCount = num;
    }
}
