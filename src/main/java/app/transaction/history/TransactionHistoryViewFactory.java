/*
 * Creates a TransactionItemShimmerView for any non-null Context it is given, for use wherever a
 * factory from Context to view is expected.
 */
package app.transaction.history;

import android.content.Context;

import app.transaction.TransactionItemShimmerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionHistoryViewFactory extends Lambda implements Function1 {
    public TransactionHistoryViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TransactionItemShimmerView(context);
    }
}
