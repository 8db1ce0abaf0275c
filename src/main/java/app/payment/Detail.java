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
}
