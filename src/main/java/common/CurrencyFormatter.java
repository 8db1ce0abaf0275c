package common;

import java.math.BigDecimal;

import format.CurrencyFormatKt;

/** Formats an amount the way the app shows money (BigDecimal.formatCurrency). */
public final class CurrencyFormatter {
    private CurrencyFormatter() {
    }

    public static String format(BigDecimal amount) {
        return CurrencyFormatKt.formatCurrency(amount == null ? BigDecimal.ZERO : amount);
    }
}
