package com.rensavan.smartsari.feature.wallet.dto.response;

import java.util.Date;

import ss.b_2;

/**
 * Only getters, no setters or constructor arguments, so every field is null until something
 * outside this class fills it in.
 */
public final class BalanceHistoryResponse {
    @b_2("id")
    private String id;
    @b_2("balance_type")
    private String balanceType;
    @b_2("payment_method")
    private String paymentMethod;
    @b_2("icon_url")
    private String iconUrl;
    /**
     * Kept as a String, so callers must parse it themselves before doing any arithmetic or
     * comparison.
     */
    @b_2("amount")
    private String amount;
    @b_2("currency_code")
    private String currencyCode;
    @b_2("created_at")
    private Date createdAt;
    @b_2("expires_at")
    private Date expiresAt;
    @b_2("updated_at")
    private Date updatedAt;
    @b_2("status")
    private String status;
    @b_2("transaction_type")
    private String transactionType;
    @b_2("payment_channel")
    private String paymentChannel;
    @b_2("description")
    private String description;
    @b_2("invoice_group_id")
    private String invoiceGroupId;
    @b_2("invoice_url")
    private String invoiceUrl;
    /**
     * Boxed Long, so it can be absent; unboxing a missing value in the caller throws
     * NullPointerException.
     */
    @b_2("transaction_id")
    private Long transactionId;
    /**
     * Boxed like transactionId, so it may be null when the entry has no product order.
     */
    @b_2("product_order_id")
    private Long productOrderId;

    public final String getAmount() {
        return amount;
    }

    public final String getBalanceType() {
        return balanceType;
    }

    /**
     * May be null; callers that call getTime() on it must check first.
     */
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
