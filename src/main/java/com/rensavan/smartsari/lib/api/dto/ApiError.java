/*
 * One API error entry as mapped by Gson: a message, a code and the name of the field it relates
 * to.
 */
package com.rensavan.smartsari.lib.api.dto;

import com.google.gson.annotations.SerializedName;

public class ApiError {

    @SerializedName("message")
    private final String message;

    @SerializedName("code")
    private final String code;

    @SerializedName("field")
    private final String field;

    public final String getField() {
        return this.field;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Also used directly to build the fallback error, with code "0" and no field.
     */
    public ApiError(String message, String code, String field) {
        this.message = message;
        this.code = code;
        this.field = field;
    }
}
