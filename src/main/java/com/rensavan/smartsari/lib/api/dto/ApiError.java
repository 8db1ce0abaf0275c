package com.rensavan.smartsari.lib.api.dto;

import ss.b_2;

/**
 * One entry of an error body. The fallback errors built in NetworkResponse use code "0" and a null
 * field.
 */
public class ApiError {

    @b_2("message")
    private final String message;

    @b_2("code")
    private final String code;

    @b_2("field")
    private final String field;

    public final String getField() {
        return this.field;
    }

    public final String getMessage() {
        return this.message;
    }

    public ApiError(String message, String code, String field) {
        this.message = message;
        this.code = code;
        this.field = field;
    }
}
