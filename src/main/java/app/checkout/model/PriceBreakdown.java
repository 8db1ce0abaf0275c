package app.checkout.model;

import java.math.BigDecimal;
import java.util.List;

import uv.f;

public final class PriceBreakdown {
    public final List<f<String, BigDecimal>> prices;
    public final BigDecimal total;

    public PriceBreakdown(List<? extends f<String, ? extends BigDecimal>> prices, BigDecimal total) {
        // The unchecked cast keeps the caller's list object, so later changes to it show here.
        this.prices = (List<f<String, BigDecimal>>) (List) prices;
        this.total = total;
    }
}
