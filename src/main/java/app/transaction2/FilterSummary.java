package app.transaction2;

public final class FilterSummary {

    @ss.b_2("transaction_count")
    private final int transactionCount;

    @ss.b_2("is_filter_applied")
    private final String filterApplied;

    /**
     * The no-argument form gives a count of zero and a null filter flag.
     */
    public FilterSummary() {
        this(0, null);
    }

    public FilterSummary(int i, String str) {
        this.transactionCount = i;
        this.filterApplied = str;
    }
}
