package support;

/**
 * Shrinker outline: joins two strings.
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
