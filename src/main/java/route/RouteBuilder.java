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

    /** Outline of a shimmer bar factory: a new shimmer component whose view has the given id. */
    public static app.ui.shimmer.BorderedView createShimmer(android.content.Context context, int id) {
        app.ui.shimmer.BorderedView shimmer = new app.ui.shimmer.BorderedView(context);
        shimmer.setId(id);
        return shimmer;
    }
}
