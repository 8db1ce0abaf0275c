package pricing;

import java.math.BigDecimal;

/** A price made of an amount and an additional charge (TypedDispatcher.apply kind 3 adds them). */
public class PriceSummary {
    public BigDecimal amount;
    public BigDecimal additional;

    public PriceSummary(BigDecimal amount, BigDecimal additional) {
        this.amount = amount;
        this.additional = additional;
    }
}
