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

    /** Outline of a view factory: checks the argument, then makes the empty-state (divider) row view. */
    public static app.blocks.EmptyStateBlock create(Object arg, String name, android.content.Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, name);
        return new app.blocks.EmptyStateBlock(context);
    }
}
