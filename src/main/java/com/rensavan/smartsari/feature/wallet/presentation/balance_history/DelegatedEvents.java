package com.rensavan.smartsari.feature.wallet.presentation.balance_history;

import app.swiperefresh.SwipeRefreshReloadableView;
import app.balancehistory.ViewStateObserver;
import app.balancehistory.SetupContentViewReference;
import androidx.lifecycle.LifecycleOwner;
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

    // The dispatch branches of UiEventDispatcher (app.subscribers) for this package, moved unchanged.
    public static void onUiEvent(Object target, int kind, Object value) {
        switch (kind) {
            case 28:
                renderBalanceHistory((BalanceHistoryFragment) target, (BalanceHistoryViewModel.ViewState) value);
                return;
        }
    }

    public static void renderBalanceHistory(BalanceHistoryFragment fragment, BalanceHistoryViewModel.ViewState viewState) {
        SwipeRefreshReloadableView contentView = fragment.contentView;
        if (contentView != null) {
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            contentView.showContent(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), new SetupContentViewReference(fragment), new ViewStateObserver(fragment, viewState, null));
        }
    }

}
