/*
 * Wraps the partner_products JSON array, which Gson reads into a list of PartnerProductResponse;
 * the getter returns null, not an empty list, when the key is absent.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PartnerProductHeadResponse {

	@SerializedName("partner_products")
	private List<PartnerProductResponse> partnerProducts;

	public final List<PartnerProductResponse> getPartnerProducts() {
		return partnerProducts;
	}
}
