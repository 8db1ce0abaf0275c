/*
 * Small helpers that build strings.
 */
package strings;

/**
 * Shrinker outline helpers for building strings.
 */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String format(String prefix, int value) {
        // Plain concatenation: ("id", 7) gives "id7".
        return prefix + value;
    }
}
