package com.rensavan.smartsari.lib.auth.dto.request;

import ss.b_2;

/**
 * Body for a token refresh. It holds only the refresh token.
 */
public final class RefreshRequest {
    @b_2("refresh_token")
    private final String refreshToken;

    public RefreshRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
