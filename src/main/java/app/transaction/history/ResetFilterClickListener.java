/*
 * Handles the primary button of the filtered-empty state. It records a change-filter click tagged
 * with the history-filter route, then asks the presenter to navigate, passing the fragment. The
 * clicked view is only null-checked.
 */
package app.transaction.history;

import android.view.View;

import app.tracking.route.ScreenRoutes;
import app.transaction2.UiAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

public final class ResetFilterClickListener extends Lambda implements Function1 {
    public final TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment;

    public ResetFilterClickListener(TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        TransactionHistoryContentPresenter presenter = this.fragment.requireViewModel();
        UiAction.ChangeFilterAction action = UiAction.ChangeFilterAction.INSTANCE;
        ScreenRoutes routes = ScreenRoutes.INSTANCE;
        // The route comes from ScreenRoutes.historyFilter, so the tracked click names the screen
        // being opened.
        TransactionHistoryContentPresenter.trackClick$default(presenter, action, ScreenRoutes.historyFilter.getRoute(), null, 4, null);
        // The presenter is fetched again, so requireViewModel must still succeed after tracking.
        this.fragment.requireViewModel().navigate(this.fragment);
        return Unit.INSTANCE;
    }
}
