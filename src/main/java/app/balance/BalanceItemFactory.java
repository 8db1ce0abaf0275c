package app.balance;

import android.content.Context;
import checkout.BalanceSummaryView;
import checks.Checks;
import functions.Function1;
import lambdas.Lambda;

/**
 * Creates a new BalanceSummaryView for each item view. A null context fails at checkParameter.
 */
public final class BalanceItemFactory extends Lambda implements Function1<Context, BalanceSummaryView> {
    public BalanceItemFactory() {
        super(1);
    }

    @Override
    public BalanceSummaryView invoke(Context context) {
        Context context2 = context;
        Checks.checkParameter(context2, "context");
        return new BalanceSummaryView(context2);
    }
}
