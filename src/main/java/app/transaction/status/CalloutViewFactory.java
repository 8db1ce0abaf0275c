/*
 * Creates a new TransactionCountdownView for the given context, so no two callers share a view. A
 * null context throws before anything is built.
 */
package app.transaction.status;

import android.content.Context;

import app.transaction.TransactionCountdownView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CalloutViewFactory extends Lambda implements Function1 {

    public CalloutViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TransactionCountdownView(context);
    }
}
