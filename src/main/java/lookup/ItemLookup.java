/*
 * Contract that returns a PagingSource of LineItem pages, keyed by String, for an int argument.
 */
package lookup;

import app.payment.LineItem;

public interface ItemLookup {
    androidx.paging.PagingSource<String, LineItem> getItem(int i);
}
