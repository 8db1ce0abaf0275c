/*
 * Per-item extra details from a transaction response, filled by Gson from snake_case keys. Base
 * amount and fee use BigDecimal, so decimal values keep their exact digits. The fields have
 * getters only, so an instance is read-only once parsed.
 */
package com.rensavan.smartsari.lib.transaction.dto.response;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public final class ExtraData {

    @SerializedName("account_id")
    private String accountId;

    @SerializedName("account_name")
    private String accountName;

    @SerializedName("base_amount")
    private BigDecimal baseAmount;

    @SerializedName("fee")
    private BigDecimal fee;

    @SerializedName("phone_number")
    private String phoneNumber;


    public final String getAccountId() {
        return this.accountId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final BigDecimal getBaseAmount() {
        return this.baseAmount;
    }

    public final BigDecimal getFee() {
        return this.fee;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
}
