/*
 * Gson-mapped record of a transaction count and a filter-applied value held as a String; the
 * no-argument constructor gives a count of 0 and a null value.
 */
package app.transaction2;

public final class FilterSummary {

    @com.google.gson.annotations.SerializedName("transaction_count")
    private final int transactionCount;

    @com.google.gson.annotations.SerializedName("is_filter_applied")
    private final String filterApplied;

    public FilterSummary() {
        this(0, null);
    }

    public FilterSummary(int i, String str) {
        this.transactionCount = i;
        this.filterApplied = str;
    }
}
