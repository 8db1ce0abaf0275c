/*
 * Invoice data that Gson fills from a transaction response: amount, creation time, currency, id,
 * payment method and status. Only amount, id and payment method have getters, so code outside this
 * class reads just those three.
 */
package com.rensavan.smartsari.lib.transaction.dto.response;

import java.math.BigDecimal;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class InvoiceGroup {

    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("currency_code")
    private String currencyCode;

    @SerializedName("id")
    private String id;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("status")
    private String status;


    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }
}
