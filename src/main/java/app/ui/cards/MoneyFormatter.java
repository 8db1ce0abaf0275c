package app.ui.cards;

import java.math.BigDecimal;

/** Amount formatting (groups of thousands, at most two decimals), under the name some call sites use. */
public final class MoneyFormatter {
    private MoneyFormatter() {
    }

    public static String format(BigDecimal amount) {
        return CoroutineUtils.formatAmount(amount);
    }
}
