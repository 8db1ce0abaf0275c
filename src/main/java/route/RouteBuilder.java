package route;

/**
 * Shrinker outline helpers (not routing).
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    /** (seed + s.hashCode()) * factor: one step of a 31-based hash. */
    public static int mixHash(String s, int seed, int factor) {
        return (seed + s.hashCode()) * factor;
    }
}
