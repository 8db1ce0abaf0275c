package app.payment;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A code with its display text; either may be null.
 */
public final class Detail {
    public final String code;
    public final String text;

    // Default-argument form: only code and text are kept.
    public Detail(int n, String code, String text, int defaultFlags, DefaultConstructorMarker defaults) {
        this.code = code;
        this.text = text;
    }

    // A partner product's own detail: its id, name, description, subcategory and its metadata, a
    // Detail whose code is the carrier id and whose text is the denomination.
    public int id;
    public String title = "";
    public String description;
    public int providerId;
    public Detail meta;

    public Detail(int id, String title, String description, int providerId, Detail meta) {
        this.code = null;
        this.text = null;
        this.id = id;
        this.title = title;
        this.description = description;
        this.providerId = providerId;
        this.meta = meta;
    }

    static Detail product(int id, String title, String description, int providerId, Detail meta) {
        return new Detail(id, title, description, providerId, meta);
    }

    static Detail metadata(String carrier, String denomination) {
        return new Detail(0, carrier, denomination, 0, (DefaultConstructorMarker) null);
    }

    /** The product name, as the price list shows it. */
    public String getName() {
        return title;
    }
}
