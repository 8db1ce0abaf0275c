package builders;

import android.content.Context;

import app.ui.shimmer.BorderedView;

/**
 * Outline helper the shrinker made (not routing): a shimmer placeholder with its view id set.
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    /** Checks the context argument (named name), then makes an empty block (a spacer or divider row). */
    public static app.blocks.EmptyStateBlock createComponent(Context context, String name, Context viewContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, name);
        return new app.blocks.EmptyStateBlock(viewContext);
    }

    public static BorderedView findView(Context context, int id) {
        BorderedView view = new BorderedView(context);
        view.setId(id);
        return view;
    }
}
