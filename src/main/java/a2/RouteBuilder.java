package a2;

/**
 * Shrinker outline: joins two strings.
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String buildPathWithId(String prefix, long id) {
        return prefix + id;
    }

    public static String buildPathWithSlug(String prefix, String slug) {
        return prefix + slug;
    }
}
