package app.text;

/**
 * Shrinker outline: three-part string join (same as text.StringFormat.concat).
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String a, String b, String c) {
        return text.StringFormat.concat(a, b, c);
    }
}
