package text;

/**
 * Shrinker outline: string builders and joins for messages.
 */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static String concat(String s, int i) {
        return s + i;
    }

    public static String concat(String s, Object o) {
        return s + o;
    }
}
