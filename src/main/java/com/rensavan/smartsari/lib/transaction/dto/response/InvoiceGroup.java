package com.rensavan.smartsari.lib.transaction.dto.response;

import java.math.BigDecimal;
import java.util.Date;

import ss.b_2;

/**
 * createdAt, currencyCode and status have no getter here. The amount is BigDecimal to keep an
 * exact decimal value.
 */
public final class InvoiceGroup {

    @b_2("amount")
    private BigDecimal amount;

    @b_2("created_at")
    private Date createdAt;

    @b_2("currency_code")
    private String currencyCode;

    @b_2("id")
    private String id;

    @b_2("payment_method")
    private String paymentMethod;

    @b_2("status")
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
