/*
 * One page of withdrawal items plus the cursor string delivered with that page, both final.
 */
package app.withdrawal;

import java.util.List;

public final class ItemPage {

    public final List<WithdrawalItem> items;
    public final String cursor;

    public ItemPage(List<WithdrawalItem> items, String cursor) {
        this.items = items;
        this.cursor = cursor;
    }
}
