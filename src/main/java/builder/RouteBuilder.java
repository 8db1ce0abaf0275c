package builder;

import android.content.Context;

import app.ui.shimmer.BorderedView;

/** Shrinker outline helper (not routing): a shimmer placeholder view with its view id set. */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    public static BorderedView findView(Context context, int id) {
        return app.route.RouteBuilder.createShimmer(context, id);
    }
}
