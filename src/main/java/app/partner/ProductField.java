package app.partner;

import fs.Intrinsics;

import ss.JsonName;

/**
 * One field/value pair of a partner product. Neither part may be null.
 */
public final class ProductField {
    @JsonName("field")
    private final String fieldName;
    @JsonName("value")
    private final String fieldValue;

    public ProductField(String field, String value) {
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(value, "value");
        this.fieldName = field;
        this.fieldValue = value;
    }
}
