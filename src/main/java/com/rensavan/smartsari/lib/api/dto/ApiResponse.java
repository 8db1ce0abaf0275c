package com.rensavan.smartsari.lib.api.dto;

import ss.b_2;

/**
 * Fields have no setters and start as null, so any getter may return null when the body omits that
 * field.
 */
public final class ApiResponse<S> implements ApiResponseInterface<S> {

    @b_2("data")
    private final S data = null;

    @b_2("message")
    private final String message = null;

    @b_2("meta")
    private final Meta meta = null;
    private final transient String rawData = null;

    public final S getData() {
        return this.data;
    }

    public final Meta getMeta() {
        return this.meta;
    }
}
