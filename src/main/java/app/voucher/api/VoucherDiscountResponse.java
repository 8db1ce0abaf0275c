package app.voucher.api;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/** The discount a voucher gives on an order, with a short message. */
public final class VoucherDiscountResponse {
    @SerializedName("voucher_code")
    private String voucherCode;
    @SerializedName("discount")
    private BigDecimal discount;
    @SerializedName("message")
    private String message;

    public final String getVoucherCode() {
        return voucherCode;
    }

    public final BigDecimal getDiscount() {
        return discount;
    }

    public final String getMessage() {
        return message;
    }
}
