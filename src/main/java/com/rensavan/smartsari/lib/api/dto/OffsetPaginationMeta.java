/*
 * Offset-based pagination details mapped by Gson: limit, offset and total. Only offset and total
 * have getters.
 */
package com.rensavan.smartsari.lib.api.dto;

import com.google.gson.annotations.SerializedName;

public final class OffsetPaginationMeta {

    @SerializedName("limit")
    private int limit;

    @SerializedName("offset")
    private int offset;

    @SerializedName("total")
    private int total;

    public final int getOffset() {
        return this.offset;
    }

    public final int getTotal() {
        return this.total;
    }
}
