/*
 * Response metadata mapped by Gson: HTTP status, cursor and offset pagination, and currency.
 */
package com.rensavan.smartsari.lib.api.dto;

import com.google.gson.annotations.SerializedName;

public final class Meta {

    @SerializedName("http_status")
    private int httpStatus;

    @SerializedName("next_cursor")
    private String nextCursor;

    @SerializedName("offset_pagination")
    private OffsetPaginationMeta offsetPagination;

    /** The currency the prices of a product list are in (partner products). */
    @SerializedName("currency")
    private String currency;

    public final String getNextCursor() {
        return this.nextCursor;
    }

    public final OffsetPaginationMeta getOffsetPagination() {
        return this.offsetPagination;
    }

    public final String getCurrency() {
        return this.currency;
    }
}
