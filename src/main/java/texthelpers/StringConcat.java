package texthelpers;

/**
 * Shared helper the shrinker outlined: joins two strings.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String left, String right) {
        return left + right;
    }
}
