/*
 * Builds the placeholder row's view on the context it is given.
 */
package sections;

import android.content.Context;

import components.PlaceholderView;

import kotlin.jvm.functions.Function1;

/** Makes the placeholder row's view. */
public final class PlaceholderViewFactory implements Function1<Context, PlaceholderView> {
    @Override
    public PlaceholderView invoke(Context context) {
        // No caching: each call returns a new view.
        return new PlaceholderView(context);
    }
}
