package com.rensavan.smartsari.common.usecase.dto.response;

import java.util.Date;

import ss.b_2;

public final class KycStatusResponse {

	@b_2("status")
	private String status;

	@b_2("verified_at")
	private Date verifiedAt;

	public final String getStatus() {
		return status;
	}

	/**
	 * Returns the held mutable Date itself, not a copy.
	 */
	public final Date getVerifiedAt() {
		return verifiedAt;
	}
}
