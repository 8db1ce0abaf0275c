package app.helpers;

/** Shared helper the shrinker outlined: joins three strings (a null part is written as "null"). */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
