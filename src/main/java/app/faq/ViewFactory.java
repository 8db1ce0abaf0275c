/*
 * View factory that builds a new ShimmerView from each Context it is given; no view is cached or
 * reused.
 */
package app.faq;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.ui.components.ShimmerView;
import kotlin.jvm.internal.Lambda;

public final class ViewFactory extends Lambda<ShimmerView> implements Function1<Context, ShimmerView> {
    public ViewFactory() {
        super(1);
    }

    @Override
    public ShimmerView invoke(Context context) {
        // A null context is rejected here, before any view is created.
        Intrinsics.checkNotNullParameter(context, "context");
        return new ShimmerView(context);
    }
}
