package com.rensavan.smartsari.lib.transaction.dto.response;

import java.math.BigDecimal;

import ss.b_2;

/**
 * The numeric ids are boxed Long, so their getters can return null instead of zero; unboxing a
 * null throws. id, invoiceId, partnerTransactionId and productCode have no getters. Every field
 * starts null and has no default.
 */
public final class OrderItem {

    @b_2("category_code")
    private String categoryCode;

    @b_2("currency_code")
    private String currencyCode;

    @b_2("description")
    private String description;

    @b_2("discount")
    private BigDecimal discount;

    @b_2("extra_data")
    private ExtraData extraData;

    @b_2("id")
    private Long id;

    @b_2("image_url")
    private String imageUrl;

    @b_2("invoice_id")
    private String invoiceId;

    @b_2("partner_id")
    private Long partnerId;

    @b_2("partner_product_name")
    private String partnerProductName;

    @b_2("partner_serial_number")
    private String partnerSerialNumber;

    @b_2("partner_transaction_id")
    private Long partnerTransactionId;

    @b_2("product_code")
    private String productCode;

    @b_2("product_description")
    private String productDescription;

    @b_2("product_name")
    private String productName;

    @b_2("selling_price")
    private BigDecimal sellingPrice;

    @b_2("subcategory_id")
    private Long subcategoryId;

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
