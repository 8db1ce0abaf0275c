/*
 * Pairs a list of Product items with a cursor string, storing both references as given.
 */
package app.pelbetec.search;

import app.payment.Product;

import java.util.List;

public final class SearchPage {
    public final List<Product> items;
    public final String cursor;

    public SearchPage(List<Product> items, String cursor) {
        this.items = items;
        this.cursor = cursor;
    }
}
