package app.voucher.api;

import com.google.gson.annotations.SerializedName;

/** How many vouchers the user can use now. */
public final class VoucherCountResponse {
    @SerializedName("count")
    private Integer count;

    public final Integer getCount() {
        return count;
    }
}
