/*
 * Login token response with the access and refresh tokens, a signup-required flag and the user id.
 * The flag and id are boxed, so either is null when the JSON omits it, and callers must check
 * before unboxing. getToken only forwards to getAccessToken.
 */
package com.rensavan.smartsari.lib.auth.dto.response;

import com.google.gson.annotations.SerializedName;

public final class TokenResponse {
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("requires_signup")
    private final Boolean requiresSignup;
    @SerializedName("user_id")
    private final Long userId;

    public TokenResponse(String accessToken, String refreshToken, Boolean requiresSignup, Long userId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.requiresSignup = requiresSignup;
        this.userId = userId;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    /** The access token, under the name the OTP screen's result handler reads. */
    public final String getToken() {
        return getAccessToken();
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * Null unless the server sent the field; unboxing it straight into a boolean would throw.
     */
    public final Boolean getRequiresSignup() {
        return this.requiresSignup;
    }

    public final Long getUserId() {
        return this.userId;
    }
}
