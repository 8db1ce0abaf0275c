/*
 * Holds an invoice's line items and currency string; the list reference is stored as passed,
 * without a copy.
 */
package app.payment;

import java.util.List;

public final class Invoice {
    public final List<LineItem> items;
    public final String currency;

    public Invoice(List<LineItem> items, String currency) {
        this.items = items;
        this.currency = currency;
    }
}
