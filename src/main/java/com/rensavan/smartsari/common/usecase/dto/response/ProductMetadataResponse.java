/*
 * Holds a product's denom and carrier_id, both read by Gson as strings and returned by getters.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import com.google.gson.annotations.SerializedName;

public final class ProductMetadataResponse {

	@SerializedName("denom")
	private String denom;

	/**
	 * Declared as a string, so a numeric carrier_id in the JSON is read as its text form.
	 */
	@SerializedName("carrier_id")
	private String carrierId;

	public final String getCarrierId() {
		return carrierId;
	}

	public final String getDenom() {
		return denom;
	}
}
