/*
 * Builds a new ShimmerView for each non-null Context it is handed. It holds no state, so one
 * instance can serve any number of calls.
 */
package app.bills.list;

import android.content.Context;

import bills.ShimmerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextViewFactory extends Lambda implements Function1 {

    public ContextViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ShimmerView(context);
    }
}
