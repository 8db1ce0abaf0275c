/*
 * An order returned by the transaction API, as Gson fills it: id, status, failure reason, creation
 * and update times, invoice group and item list. The status field holds a raw string, and the
 * twelve constants declared here, from created through refunded, name its possible values. The
 * single Companion instance holds two source-retained annotation types, Status and FailedReason.
 */
package com.rensavan.smartsari.lib.transaction.dto.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class OrderResponse {

    /**
     * Possible values of the status field. getStatus() returns the raw string, so callers must
     * compare it with equals(), not ==.
     */
    public static final String CREATED      = "created";
    public static final String PENDING      = "pending";
    public static final String INVOICED     = "invoiced";
    public static final String PAID         = "paid";
    public static final String COMPLETED    = "completed";
    public static final String FAILED       = "failed";
    public static final String RAZER_FAILED = "razer_failed";
    public static final String RAZER_STUCK  = "razer_stuck";
    public static final String ORDER_FAILED = "order_failed";
    public static final String PAYMENT_FAILED = "payment_failed";
    public static final String INVOICE_FAILED = "invoice_failed";
    public static final String REFUNDED = "refunded";
    /**
     * The null argument selects the Companion constructor that ignores its marker parameter.
     */
    public static final Companion Companion = new Companion(null);

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("failed_reason")
    private String failedReason;

    @SerializedName("id")
    private Long id;

    @SerializedName("invoice_group")
    private InvoiceGroup invoiceGroup;

    @SerializedName("order_items")
    private List<OrderItem> orderItems;

    @SerializedName("status")
    private String status;

    @SerializedName("updated_at")
    private Date updatedAt;

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final String getFailedReason() {
        return this.failedReason;
    }

    public final Long getId() {
        return this.id;
    }

    public final InvoiceGroup getInvoiceGroup() {
        return this.invoiceGroup;
    }

    public final List<OrderItem> getOrderItems() {
        return this.orderItems;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        /**
         * Source retention drops this annotation at compile time, so it has no effect at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Status {

        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface FailedReason {

        }
    }
}
