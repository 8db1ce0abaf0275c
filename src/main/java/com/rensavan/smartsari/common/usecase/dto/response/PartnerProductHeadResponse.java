package com.rensavan.smartsari.common.usecase.dto.response;

import java.util.List;

import ss.b_2;

public final class PartnerProductHeadResponse {

	@b_2("partner_products")
	private List<PartnerProductResponse> partnerProducts;

	/**
	 * Returns the held list itself, or null; no copy is made.
	 */
	public final List<PartnerProductResponse> getPartnerProducts() {
		return partnerProducts;
	}
}
