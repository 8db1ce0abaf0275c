/*
 * View factory function that takes a non-null Context and returns a newly created ShimmerCellView,
 * so every call yields a separate view instance.
 */
package app.contactsupport;

import android.content.Context;

import app.transaction.ShimmerCellView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextHelperLambda extends Lambda implements Function1 {
    public ContextHelperLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ShimmerCellView(context);
    }
}
