/*
 * Request body carrying the refresh token, serialized by Gson under the field name refresh_token.
 */
package com.rensavan.smartsari.lib.auth.dto.request;

import com.google.gson.annotations.SerializedName;

public final class RefreshRequest {
    @SerializedName("refresh_token")
    private final String refreshToken;

    public RefreshRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
