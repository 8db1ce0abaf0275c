package util;

/**
 * Shrinker outline: string joins used for screen routes.
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    /** Joins a base address and a path. */
    public static String build(String base, String path) {
        return base + path;
    }

    public static String join(String a, String b) {
        return a + b;
    }
}
