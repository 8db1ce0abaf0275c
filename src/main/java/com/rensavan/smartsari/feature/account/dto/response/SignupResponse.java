package com.rensavan.smartsari.feature.account.dto.response;

import ss.b_2;

public final class SignupResponse {

	/**
	 * A Long, null when unset; unboxing it then throws NullPointerException.
	 */
	@b_2("user_id")
	private Long userId;

	@b_2("access_token")
	private String accessToken;

	@b_2("refresh_token")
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
