package com.rensavan.smartsari.common.usecase.dto.response;

import ss.b_2;

public final class IdentityStatusResponse {

	@b_2("id")
	private String id;

	@b_2("user_id")
	private String userId;

	@b_2("status")
	private String status;

	/**
	 * May return null; compare the value with equals, not ==.
	 */
	public final String getStatus() {
		return status;
	}
}
