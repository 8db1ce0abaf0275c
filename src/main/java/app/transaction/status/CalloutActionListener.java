/*
 * Wraps an optional view click listener so a callout action always has something to call. Invoking
 * it with a view forwards that view to the wrapped listener, or does nothing when no listener was
 * given.
 */
package app.transaction.status;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CalloutActionListener extends Lambda implements Function1 {
    public final Function1<View, Unit> $actionClickListener;

    public CalloutActionListener(Function1<? super View, Unit> listener) {
        super(1);
        this.$actionClickListener = (Function1<View, Unit>) listener;
    }

    @Override
    public Object invoke(Object o) {
        View view2 = (View) o;
        Intrinsics.checkNotNullParameter(view2, "it");
        Function1<View, Unit> listener = this.$actionClickListener;
        if (listener != null) {
            listener.invoke(view2);
        }
        return Unit.INSTANCE;
    }
}
