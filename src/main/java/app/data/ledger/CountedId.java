/*
 * Pairs a nullable row id with an int count in one immutable value.
 */
package app.data.ledger;

public final class CountedId {
    public final Long rowId;
    public final int count;

    public CountedId(Long rowId, int count) {
        this.rowId = rowId;
        this.count = count;
    }
}
