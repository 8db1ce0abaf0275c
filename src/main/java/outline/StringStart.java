package outline;

/**
 * Shrinker outline of data-class toString: the first parts of the text.
 */
public final class StringStart {
    private StringStart() {
    }

    public static StringBuilder begin(String prefix, Object first, String separator, Object second, String separator2) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first).append(separator).append(second).append(separator2);
        return sb;
    }
}
