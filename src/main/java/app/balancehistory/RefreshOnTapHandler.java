/*
 * Snackbar action handler that asks the fragment's balance adapter to retry failed page loads; it
 * does nothing while the adapter has not been created.
 */
package app.balancehistory;

import app.snackbar.BaseSnackbar;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshOnTapHandler extends Lambda implements Function1 {
    public final BalanceHistoryFragment fragment;

    public RefreshOnTapHandler(BalanceHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // The argument is only cast and checked for null; the snackbar itself is never read.
        Intrinsics.checkNotNullParameter((BaseSnackbar) value, "it");
        PagingDataAdapter adapter = this.fragment.balanceAdapter;
        if (adapter != null) {
            adapter.retry();
        }
        return Unit.INSTANCE;
    }
}
