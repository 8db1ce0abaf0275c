/*
 * Describes one partner product as Gson reads it, with prices as BigDecimal, a nested currency, a
 * status string and a nested product. Getters expose only the id, discount, selling price, status
 * and product.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public final class PartnerProductResponse {

	@SerializedName("id")
	private Integer id;

	@SerializedName("partner_product_code")
	private String partnerProductCode;

	/**
	 * Gson parses JSON numbers into BigDecimal directly, so prices keep their exact decimal
	 * digits; for example 12500.50 stays 12500.50 instead of passing through double.
	 */
	@SerializedName("partner_price")
	private BigDecimal partnerPrice;

	@SerializedName("discount")
	private BigDecimal discount;

	@SerializedName("selling_price")
	private BigDecimal sellingPrice;

	@SerializedName("currency")
	private CurrencyResponse currency;

	@SerializedName("partner_id")
	private Integer partnerId;

	@SerializedName("status")
	private String status;

	/**
	 * The JSON key is products, but it is read as a single ProductResponse object, so a JSON array
	 * under this key fails to parse.
	 */
	@SerializedName("products")
	private ProductResponse product;

	public final BigDecimal getDiscount() {
		return discount;
	}

	public final Integer getId() {
		return id;
	}

	public final ProductResponse getProduct() {
		return product;
	}

	public final BigDecimal getSellingPrice() {
		return sellingPrice;
	}

	public final String getStatus() {
		return status;
	}
}
