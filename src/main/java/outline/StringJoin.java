package outline;

/**
 * Shrinker outline of data-class toString: appends the last value and the suffix.
 */
public final class StringJoin {
    private StringJoin() {
    }

    public static String finish(StringBuilder sb, Object last, String suffix) {
        sb.append(last).append(suffix);
        return sb.toString();
    }
}
