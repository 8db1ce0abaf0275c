package app.route;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import app.ui.shimmer.BorderedView;

/**
 * Outline helpers the shrinker made (not routing): a shimmer placeholder with its view id set, and
 * a GradientDrawable of a given shape.
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    public static BorderedView createShimmer(Context context, int id) {
        BorderedView view = new BorderedView(context);
        view.setId(id);
        return view;
    }

    // The same placeholder under the names other shimmers call it by.
    public static BorderedView create(Context context, int id) {
        return createShimmer(context, id);
    }

    public static BorderedView createBorderedView(Context context, int id) {
        return createShimmer(context, id);
    }

    /** A new GradientDrawable with the given shape (GradientDrawable.RECTANGLE, OVAL, ...). */
    public static GradientDrawable newGradientDrawable(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }

    /** EmptyStateBlock::new: checks the context, then builds the block. */
    public static app.blocks.EmptyStateBlock newEmptyStateBlock(Context context, String name, Context p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, name);
        return new app.blocks.EmptyStateBlock(p0);
    }
}
