/*
 * Response holding the new access and refresh tokens; with no constructor arguments or setters,
 * only deserialization fills them, and a field missing from the JSON stays null.
 */
package com.rensavan.smartsari.lib.auth.dto.response;

import com.google.gson.annotations.SerializedName;

public final class RefreshResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }
}
