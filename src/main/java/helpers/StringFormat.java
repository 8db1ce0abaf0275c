package helpers;

/**
 * Shared helper the shrinker outlined: joins three strings.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
