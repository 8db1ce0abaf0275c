package com.rensavan.smartsari.lib.auth.dto.response;

import ss.b_2;

/**
 * Nothing in this class sets the fields, so unset getters return null.
 */
public final class RefreshResponse {
    @b_2("access_token")
    private String accessToken;
    @b_2("refresh_token")
    private String refreshToken;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }
}
