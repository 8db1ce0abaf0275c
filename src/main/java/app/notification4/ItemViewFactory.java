/*
 * Builds a new ShimmerView for each context it is given, so each caller gets its own placeholder
 * view and nothing is cached.
 */
package app.notification4;

import android.content.Context;

import app.notification.ShimmerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewFactory extends Lambda implements Function1 {
    
    public ItemViewFactory() {
        super(1);
    }
    
    @Override
    public final Object invoke(Object p1) {
        Context context = (Context) p1;
        // A null context fails here rather than inside the view constructor.
        Intrinsics.checkNotNullParameter(context, "context");
        return new ShimmerView(context);
    }
}
