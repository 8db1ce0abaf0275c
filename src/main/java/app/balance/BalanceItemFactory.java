/*
 * Creates the balance row's BalanceSummaryView. CheckoutSection.createBalanceItem gives it to
 * MoleculeItem as the view factory, and a null Context is rejected before the view is built.
 */
package app.balance;

import android.content.Context;
import checkout.BalanceSummaryView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceItemFactory extends Lambda<BalanceSummaryView> implements Function1<Context, BalanceSummaryView> {
    public BalanceItemFactory() {
        super(1);
    }

    @Override
    public BalanceSummaryView invoke(Context context) {
        Context context2 = context;
        Intrinsics.checkNotNullParameter(context2, "context");
        return new BalanceSummaryView(context2);
    }
}
