package app.bills.list;

import android.content.Context;

import bills.ShimmerView;
import functions.Function1;
import intrinsics.Intrinsics;
import lambdas.Lambda;

/**
 * Returns a new ShimmerView for the given context on every call. Views are never reused.
 */
public final class ContextViewFactory extends Lambda implements Function1 {

    public ContextViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.H0(context, "context");
        return new ShimmerView(context);
    }
}
