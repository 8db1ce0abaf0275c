package builders;

import android.content.Context;

import app.ui.shimmer.BorderedView;

/**
 * Outline helper the shrinker made (not routing): a shimmer placeholder with its view id set.
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    public static BorderedView findView(Context context, int id) {
        BorderedView view = new BorderedView(context);
        view.setId(id);
        return view;
    }

    /** findView under the name the transaction-info shimmer uses. */
    public static BorderedView createShimmerView(Context context, int id) {
        return findView(context, id);
    }
}
