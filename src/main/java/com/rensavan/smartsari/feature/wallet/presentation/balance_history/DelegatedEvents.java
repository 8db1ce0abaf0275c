package com.rensavan.smartsari.feature.wallet.presentation.balance_history;

import androidx.paging.PagingDataAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * The default onRefresh branch of DispatchingCallback (app.balance), moved here unchanged so the
 * dispatcher does not name this screen; the screen forwards to it as a CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onRefresh(Object payload, Object target) {
                SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) target;
                BalanceHistoryFragment balanceHistoryFragment = (BalanceHistoryFragment) payload;
                int i = BalanceHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(swipeRefreshLayout2, "$swipeRefreshLayout");
                Intrinsics.checkNotNullParameter(balanceHistoryFragment, "this$0");
                // With no adapter set, only the spinner is stopped.
                swipeRefreshLayout2.setRefreshing(false);
                PagingDataAdapter itemAdapter = balanceHistoryFragment.balanceAdapter;
                if (itemAdapter != null) {
                    itemAdapter.resetState();
                }
                return;
    }
}
