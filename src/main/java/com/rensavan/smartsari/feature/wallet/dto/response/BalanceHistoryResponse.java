/*
 * One balance-history entry as Gson reads it from JSON, with each snake_case key mapped onto a
 * field through @SerializedName. There is no constructor or setter, so values arrive only through
 * deserialization and leave only through the plain getters. Any key missing from the JSON leaves
 * its field null. Amounts and currency stay strings, so any numeric parsing or formatting is left
 * to callers. The three timestamps are Date objects, converted by whatever date handling the Gson
 * instance in use has.
 */
package com.rensavan.smartsari.feature.wallet.dto.response;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public final class BalanceHistoryResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("balance_type")
    private String balanceType;
    @SerializedName("payment_method")
    private String paymentMethod;
    @SerializedName("icon_url")
    private String iconUrl;
    /**
     * Kept as the raw text of the JSON value, so a value such as "15000" stays a string rather
     * than becoming a number.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("currency_code")
    private String currencyCode;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("expires_at")
    private Date expiresAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("status")
    private String status;
    @SerializedName("transaction_type")
    private String transactionType;
    @SerializedName("payment_channel")
    private String paymentChannel;
    @SerializedName("description")
    private String description;
    @SerializedName("invoice_group_id")
    private String invoiceGroupId;
    @SerializedName("invoice_url")
    private String invoiceUrl;
    /**
     * transaction_id and product_order_id are boxed Long, so a missing or JSON null value stays
     * null rather than becoming 0, and callers that unbox them must check first.
     */
    @SerializedName("transaction_id")
    private Long transactionId;
    @SerializedName("product_order_id")
    private Long productOrderId;

    public final String getAmount() {
        return amount;
    }

    public final String getBalanceType() {
        return balanceType;
    }

    public final Date getCreatedAt() {
        return createdAt;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final String getDescription() {
        return description;
    }

    public final Date getExpiresAt() {
        return expiresAt;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getId() {
        return id;
    }

    public final String getInvoiceGroupId() {
        return invoiceGroupId;
    }

    public final String getInvoiceUrl() {
        return invoiceUrl;
    }

    public final String getPaymentChannel() {
        return paymentChannel;
    }

    public final String getPaymentMethod() {
        return paymentMethod;
    }

    public final Long getProductOrderId() {
        return productOrderId;
    }

    public final String getStatus() {
        return status;
    }

    public final Long getTransactionId() {
        return transactionId;
    }

    public final String getTransactionType() {
        return transactionType;
    }

    public final Date getUpdatedAt() {
        return updatedAt;
    }
}
