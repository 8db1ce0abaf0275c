/*
 * Joins three strings in order; a null part becomes "null".
 */
package text;

/**
 * Shrinker outline: string joins.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
