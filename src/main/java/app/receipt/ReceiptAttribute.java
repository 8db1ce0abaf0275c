/*
 * Immutable name/value entry in a receipt's attribute list; the constructor throws if either part
 * is null.
 */
package app.receipt;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptAttribute {

    public final String name;
    public final String value;

    public ReceiptAttribute(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }
}
