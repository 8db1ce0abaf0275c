/*
 * Creates the balance history loading shimmer view for a given Context, as a one-argument view
 * factory.
 */
package app.balancehistory;

import android.content.Context;

import app.wallet.balance.BalanceHistoryShimmer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContextViewFactory extends Lambda implements Function1 {
    public ContextViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Context ctx = (Context) value;
        // Throws a null-parameter exception naming "context" before any view is built.
        Intrinsics.checkNotNullParameter(ctx, "context");
        return new BalanceHistoryShimmer(ctx);
    }
}
