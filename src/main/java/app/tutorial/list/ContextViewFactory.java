/*
 * Builds a new ShimmerTutorialSectionView from each context it is given. It takes the
 * Context-to-view function form that list items use as their view factory.
 */
package app.tutorial.list;

import android.content.Context;

import app.carousel.ShimmerTutorialSectionView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextViewFactory extends Lambda<ShimmerTutorialSectionView> implements Function1<Context, ShimmerTutorialSectionView> {
    public ContextViewFactory() {
        super(1);
    }

    @Override
    public ShimmerTutorialSectionView invoke(Context context) {
        Context it = context;
        Intrinsics.checkNotNullParameter(it, "context");
        return new ShimmerTutorialSectionView(it);
    }
}
