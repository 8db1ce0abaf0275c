package app.faq;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.ui.components.ShimmerView;
import kotlin.jvm.internal.Lambda;

/**
 * Makes a new ShimmerView for the given Context on each call.
 */
public final class ViewFactory extends Lambda implements Function1 {
    public ViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ShimmerView(context);
    }
}
