package checks;

/**
 * Shared helper the shrinker merged into the Intrinsics class: a text, or a fallback when there is
 * none.
 */
public final class Checks {
    private Checks() {
    }

    /** value when it is non-null and not blank, else fallback (for example "-"). */
    public static String orDefault(String value, String fallback) {
        return value == null || value.trim().isEmpty() ? fallback : value;
    }
}
