package com.rensavan.smartsari.common.usecase.dto.response;

import java.math.BigDecimal;

import ss.b_2;

public final class PartnerProductResponse {

	@b_2("id")
	private Integer id;

	@b_2("partner_product_code")
	private String partnerProductCode;

	/**
	 * Prices are BigDecimal: compare with compareTo, since equals also checks scale (1.0 vs 1.00).
	 */
	@b_2("partner_price")
	private BigDecimal partnerPrice;

	@b_2("discount")
	private BigDecimal discount;

	@b_2("selling_price")
	private BigDecimal sellingPrice;

	@b_2("currency")
	private CurrencyResponse currency;

	@b_2("partner_id")
	private Integer partnerId;

	@b_2("status")
	private String status;

	@b_2("products")
	private ProductResponse product;

	/**
	 * Null when unset, like every boxed getter here.
	 */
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
