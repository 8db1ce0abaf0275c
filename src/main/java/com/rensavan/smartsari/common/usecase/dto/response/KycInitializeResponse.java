package com.rensavan.smartsari.common.usecase.dto.response;

import ss.b_2;

public final class KycInitializeResponse {

	@b_2("redirect_url")
	private String redirectUrl;

	/**
	 * Returns null when no redirect URL has been set.
	 */
	public final String getRedirectUrl() {
		return redirectUrl;
	}
}
