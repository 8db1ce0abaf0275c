/*
 * Wraps one redirect_url value that Gson reads from JSON and a single getter returns, null when
 * the key is absent.
 */
package com.rensavan.smartsari.common.usecase.dto.response;

import com.google.gson.annotations.SerializedName;

public final class KycInitializeResponse {

	@SerializedName("redirect_url")
	private String redirectUrl;

	public final String getRedirectUrl() {
		return redirectUrl;
	}
}
