package com.rensavan.smartsari.lib.api.dto;

import ss.b_2;

/**
 * Offset paging numbers. Any of them reads 0 when missing from the JSON.
 */
public final class OffsetPaginationMeta {

    @b_2("limit")
    private int limit;

    @b_2("offset")
    private int offset;

    @b_2("total")
    private int total;

    public final int getOffset() {
        return this.offset;
    }

    public final int getTotal() {
        return this.total;
    }
}
