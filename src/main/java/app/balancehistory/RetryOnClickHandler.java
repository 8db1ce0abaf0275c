/*
 * Click handler for the full-screen error's action: it calls refresh on the fragment's balance
 * adapter to reload the paged list, and does nothing while the adapter is null.
 */
package app.balancehistory;

import android.view.View;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RetryOnClickHandler extends Lambda implements Function1 {
    public final BalanceHistoryFragment fragment;

    public RetryOnClickHandler(BalanceHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // Only the clicked view's cast and non-null check happen; the view is not otherwise used.
        Intrinsics.checkNotNullParameter((View) value, "it");
        PagingDataAdapter adapter = this.fragment.balanceAdapter;
        if (adapter != null) {
            adapter.refresh();
        }

        return Unit.INSTANCE;
    }
}
