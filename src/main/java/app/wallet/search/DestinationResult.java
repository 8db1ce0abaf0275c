/*
 * Plain holder pairing a list of balance history items with a next-cursor string, both stored as
 * given.
 */
package app.wallet.search;

import java.util.List;

public final class DestinationResult {
    public final List<BalanceHistoryItem> items;
    public final String nextCursor;

    public DestinationResult(List<BalanceHistoryItem> items, String nextCursor) {
        this.items = items;
        this.nextCursor = nextCursor;
    }
}
