package com.rensavan.smartsari.common.usecase.dto.response;

import ss.b_2;

public final class ProductMetadataResponse {

	/**
	 * The denom is a String, not a number, so parse it before any arithmetic.
	 */
	@b_2("denom")
	private String denom;

	@b_2("carrier_id")
	private String carrierId;

	public final String getCarrierId() {
		return carrierId;
	}

	public final String getDenom() {
		return denom;
	}
}
