/*
 * Gson target for an error body, holding the "errors" list.
 */
package com.rensavan.smartsari.lib.api.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ErrorWrapper<E extends ApiError> {

    @SerializedName("errors")
    private List<E> errors;

    public final List<E> getErrors() {
        return this.errors;
    }
}
