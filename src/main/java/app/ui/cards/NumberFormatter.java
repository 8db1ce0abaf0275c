package app.ui.cards;

import java.math.BigDecimal;

/** Amount formatting (groups of thousands, at most two decimals), under the name some call sites use. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String formatAmount(BigDecimal amount) {
        return CoroutineUtils.formatAmount(amount);
    }
}
