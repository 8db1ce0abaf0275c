package app.eload.analytics;

import ss.b_2;

public final class SuggestCountParams {
    @b_2("suggest_count")
    private final Integer suggestCount;

    /**
     * The count is boxed, so null is accepted and stored.
     */
    public SuggestCountParams(Integer num) {
        this.suggestCount = num;
    }
}
