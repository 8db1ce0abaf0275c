package checks;

/**
 * Statics the shrinker merged into one holder: Hilt's state check and a text-or-fallback helper.
 */
public final class Checks {
    private Checks() {
    }

    /** Hilt's state check, merged into this holder by the shrinker. */
    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    /** value when it is non-null and not blank, else fallback (for example "-"). */
    public static String orDefault(String value, String fallback) {
        return value == null || value.trim().isEmpty() ? fallback : value;
    }

    /** The app context the measurement flags read, set once the flags are initialised. */
    public static volatile android.content.Context flagContext;

    /** Measurement's argument checks, merged into this holder by the shrinker. */
    public static String checkNotEmpty(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }

    public static void checkArgument(boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression);
    }
}
