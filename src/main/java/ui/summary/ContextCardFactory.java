/*
 * View factory that checks the incoming Context is non-null and builds a new ShimmerView from it;
 * each call returns a fresh instance.
 */
package ui.summary;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.components.ShimmerView;

public final class ContextCardFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ShimmerView(context);
    }

    public ContextCardFactory() {
        super(1);
    }
}
