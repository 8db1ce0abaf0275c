package app.balancehistory;

import app.snackbar.BaseSnackbar;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;
import paging2.ItemAdapter;
import runtime.Intrinsics;

/**
 * Snackbar action that retries the failed load on the fragment's balance adapter. It does nothing
 * while the adapter is unset.
 */
public final class RefreshOnTapHandler extends LambdaBase implements Function1 {
    public final BalanceHistoryFragment fragment;

    public RefreshOnTapHandler(BalanceHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((BaseSnackbar) value, "it");
        ItemAdapter adapter = this.fragment.balanceAdapter;
        if (adapter != null) {
            adapter.retry();
        }
        return Unit.INSTANCE;
    }
}
