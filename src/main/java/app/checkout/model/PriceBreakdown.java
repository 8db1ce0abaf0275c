/*
 * Immutable list of labelled price lines plus a total amount; neither argument is null-checked.
 */
package app.checkout.model;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Pair;

public final class PriceBreakdown {
    public final List<Pair<String, BigDecimal>> prices;
    public final BigDecimal total;

    public PriceBreakdown(List<? extends Pair<String, ? extends BigDecimal>> prices, BigDecimal total) {
        // The unchecked cast only changes the generic view, so the same list object is stored, not
        // a copy.
        this.prices = (List<Pair<String, BigDecimal>>) (List) prices;
        this.total = total;
    }
}
