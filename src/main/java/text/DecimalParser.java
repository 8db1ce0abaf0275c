package text;

import java.math.BigDecimal;

/**
 * Reads a decimal stored as plain text (for example a price column) back into a BigDecimal.
 */
public final class DecimalParser {
    public static BigDecimal parseDecimal(String value) {
        return new BigDecimal(value);
    }
}
