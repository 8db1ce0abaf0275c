/*
 * Holds one stored receipt: id, category, category code, date, product name, price and a list of
 * name/value attributes. Every reference field is checked non-null on construction. getDetails
 * flattens the attribute list into pairs in list order.
 */
package app.receipt;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class Receipt {
    public final int id;
    public final String category;
    public final String categoryCode;
    public final Date date;
    public final String productName;
    public final BigDecimal price;
    public final List<ReceiptAttribute> attributes;

    public Receipt(int id, String category, String categoryCode, Date date, String productName, BigDecimal price, List<ReceiptAttribute> attributes) {
        // Each check throws if its argument is null, so a reader that passes null for a missing
        // column fails here rather than producing a partial receipt.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.id = id;
        this.category = category;
        this.categoryCode = categoryCode;
        this.date = date;
        this.productName = productName;
        this.price = price;
        this.attributes = attributes;
    }

    /** The attributes as (name, value) pairs, the detail lines a price change reads and rewrites. */
    public final List<kotlin.Pair<String, String>> getDetails() {
        // A new list is built on each call, so callers may change it without touching attributes;
        // an empty attribute list gives an empty result.
        List<kotlin.Pair<String, String>> details = new java.util.ArrayList<>();
        for (ReceiptAttribute attribute : attributes) {
            details.add(new kotlin.Pair<>(attribute.name, attribute.value));
        }
        return details;
    }
}
