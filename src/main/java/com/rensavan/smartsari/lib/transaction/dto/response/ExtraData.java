package com.rensavan.smartsari.lib.transaction.dto.response;

import java.math.BigDecimal;

import ss.b_2;

/**
 * The amounts are BigDecimal so fee and baseAmount keep exact decimal values. No field has a
 * default, so each getter returns null until it is set.
 */
public final class ExtraData {

    @b_2("account_id")
    private String accountId;

    @b_2("account_name")
    private String accountName;

    @b_2("base_amount")
    private BigDecimal baseAmount;

    @b_2("fee")
    private BigDecimal fee;

    @b_2("phone_number")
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
