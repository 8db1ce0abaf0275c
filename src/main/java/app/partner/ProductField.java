/*
 * A field/value string pair that Gson names "field" and "value" in JSON. The constructor rejects
 * null for either one through Kotlin's null checks.
 */
package app.partner;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ProductField {
    @SerializedName("field")
    private final String fieldName;
    @SerializedName("value")
    private final String fieldValue;

    public ProductField(String field, String value) {
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(value, "value");
        this.fieldName = field;
        this.fieldValue = value;
    }
}
