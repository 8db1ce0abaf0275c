/*
 * Generic Gson envelope for API responses, holding the data, a message and pagination metadata.
 */
package com.rensavan.smartsari.lib.api.dto;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<S> implements ApiResponseInterface<S> {

    @SerializedName("data")
    private final S data = null;

    @SerializedName("message")
    private final String message = null;

    @SerializedName("meta")
    private final Meta meta = null;
    /**
     * Transient, so Gson neither reads nor writes it.
     */
    private final transient String rawData = null;

    public final S getData() {
        return this.data;
    }

    public final Meta getMeta() {
        return this.meta;
    }
}
