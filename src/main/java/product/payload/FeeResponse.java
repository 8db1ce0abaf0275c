/*
 * Holds a fee quote that Gson fills by reflection from the JSON keys base_amount, fee, status and
 * message. The fields are exposed only through read-only getters. Any key absent from the JSON
 * leaves its field null.
 */
package product.payload;

import java.math.BigDecimal;

public final class FeeResponse {
    @com.google.gson.annotations.SerializedName("base_amount")
    private BigDecimal baseAmount;
    @com.google.gson.annotations.SerializedName("fee")
    private BigDecimal fee;
    @com.google.gson.annotations.SerializedName("status")
    private String status;
    @com.google.gson.annotations.SerializedName("message")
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
