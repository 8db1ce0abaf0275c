/*
 * One purchased item in an order response, filled by Gson from snake_case keys. It holds product
 * names and descriptions, price and discount, category and partner references, the invoice link
 * and a nested ExtraData object. Money values use BigDecimal so they stay exact. Ids use boxed
 * Long, so a key missing from the JSON leaves the field null rather than zero. The fields are read
 * only through getters, and id, partnerTransactionId and productCode have none.
 */
package com.rensavan.smartsari.lib.transaction.dto.response;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public final class OrderItem {

    @SerializedName("category_code")
    private String categoryCode;

    @SerializedName("currency_code")
    private String currencyCode;

    @SerializedName("description")
    private String description;

    @SerializedName("discount")
    private BigDecimal discount;

    /**
     * Parsed with ExtraData's own field mappings; null when the response has no extra_data object.
     */
    @SerializedName("extra_data")
    private ExtraData extraData;

    @SerializedName("id")
    private Long id;

    @SerializedName("image_url")
    private String imageUrl;

    /**
     * A string id, the same type as the id in InvoiceGroup.
     */
    @SerializedName("invoice_id")
    private String invoiceId;

    @SerializedName("partner_id")
    private Long partnerId;

    @SerializedName("partner_product_name")
    private String partnerProductName;

    @SerializedName("partner_serial_number")
    private String partnerSerialNumber;

    @SerializedName("partner_transaction_id")
    private Long partnerTransactionId;

    @SerializedName("product_code")
    private String productCode;

    @SerializedName("product_description")
    private String productDescription;

    @SerializedName("product_name")
    private String productName;

    /**
     * Kept next to discount, but the two are stored separately; nothing here subtracts one from
     * the other.
     */
    @SerializedName("selling_price")
    private BigDecimal sellingPrice;

    @SerializedName("subcategory_id")
    private Long subcategoryId;

    public final String getInvoiceId() {
        return invoiceId;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getDescription() {
        return this.description;
    }

    public final BigDecimal getDiscount() {
        return this.discount;
    }

    public final ExtraData getExtraData() {
        return this.extraData;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Long getPartnerId() {
        return this.partnerId;
    }

    public final String getPartnerProductName() {
        return this.partnerProductName;
    }

    public final String getPartnerSerialNumber() {
        return this.partnerSerialNumber;
    }

    public final String getProductDescription() {
        return this.productDescription;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final BigDecimal getSellingPrice() {
        return this.sellingPrice;
    }

    public final Long getSubcategoryId() {
        return this.subcategoryId;
    }
}
