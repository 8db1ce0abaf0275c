/*
 * Carries the user id and the access and refresh tokens that Gson reads from a signup reply, each
 * returned by a getter.
 */
package com.rensavan.smartsari.feature.account.dto.response;

import com.google.gson.annotations.SerializedName;

public final class SignupResponse {

	/**
	 * Boxed Long, so an id beyond int range still fits and a missing user_id stays null.
	 */
	@SerializedName("user_id")
	private Long userId;

	@SerializedName("access_token")
	private String accessToken;

	@SerializedName("refresh_token")
	private String refreshToken;

	public final String getAccessToken() {
		return accessToken;
	}

	public final String getRefreshToken() {
		return refreshToken;
	}

	public final Long getUserId() {
		return userId;
	}
}
