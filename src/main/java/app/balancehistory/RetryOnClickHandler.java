package app.balancehistory;

import android.view.View;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;
import paging2.ItemAdapter;
import runtime.Intrinsics;

/**
 * Empty-state button listener that refreshes the balance adapter from the start. It does nothing
 * while the adapter is unset.
 */
public final class RetryOnClickHandler extends LambdaBase implements Function1 {
    public final BalanceHistoryFragment fragment;

    public RetryOnClickHandler(BalanceHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((View) value, "it");
        ItemAdapter adapter = this.fragment.balanceAdapter;
        if (adapter != null) {
            adapter.refresh();
        }

        return Unit.INSTANCE;
    }
}
