package com.rensavan.smartsari.lib.api.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Paging data of a response. Its object fields may be null when absent from the JSON.
 */
public final class Meta {

    @SerializedName("http_status")
    private int httpStatus;

    @SerializedName("next_cursor")
    private String nextCursor;

    @SerializedName("offset_pagination")
    private OffsetPaginationMeta offsetPagination;

    public final String getNextCursor() {
        return this.nextCursor;
    }

    public final OffsetPaginationMeta getOffsetPagination() {
        return this.offsetPagination;
    }
}
