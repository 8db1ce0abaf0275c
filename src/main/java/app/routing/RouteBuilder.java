package app.routing;

/**
 * Shared helpers the shrinker outlined: a string join and one step of a 31-based hash.
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    public static String build(String prefix, String value) {
        return prefix + value;
    }

    /** Adds the hash of value (0 for null) to hash, then multiplies by factor. */
    public static int hashAppend(String value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
