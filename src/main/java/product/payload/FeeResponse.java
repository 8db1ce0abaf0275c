package product.payload;

import java.math.BigDecimal;

/**
 * Amounts are BigDecimal to keep decimal values exact. Any getter may return null.
 */
public final class FeeResponse {
    @ss.b_2("base_amount")
    private BigDecimal baseAmount;
    @ss.b_2("fee")
    private BigDecimal fee;
    @ss.b_2("status")
    private String status;
    @ss.b_2("message")
    private String message;

    public final BigDecimal getBaseAmount() {
        return baseAmount;
    }

    public final BigDecimal getFee() {
        return fee;
    }

    public final String getMessage() {
        return message;
    }
}
