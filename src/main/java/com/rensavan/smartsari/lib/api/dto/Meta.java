package com.rensavan.smartsari.lib.api.dto;

import ss.b_2;

/**
 * Paging data of a response. Its object fields may be null when absent from the JSON.
 */
public final class Meta {

    @b_2("http_status")
    private int httpStatus;

    @b_2("next_cursor")
    private String nextCursor;

    @b_2("offset_pagination")
    private OffsetPaginationMeta offsetPagination;

    public final String getNextCursor() {
        return this.nextCursor;
    }

    public final OffsetPaginationMeta getOffsetPagination() {
        return this.offsetPagination;
    }
}
