/*
 * Handles the back button of the history pager's nav bar. It records a back click toward the
 * logged-in homepage route, then forwards a back press to the hosting activity. The clicked view
 * is only null-checked, and the view model must be a TransactionHistoryPagerViewModel for the cast
 * to hold.
 */
package app.transaction.history;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.tracking.route.ScreenRoutes;
import app.transaction2.UiAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerViewModel;

public final class TransactionHistoryPagerBackClickListener extends Lambda implements Function1 {
    public final TransactionHistoryPagerFragment fragment;

    public TransactionHistoryPagerBackClickListener(TransactionHistoryPagerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        TransactionHistoryPagerViewModel viewModel = (TransactionHistoryPagerViewModel) this.fragment.requireViewModel();
        UiAction.BackAction backAction = UiAction.BackAction.INSTANCE;
        ScreenRoutes routes = ScreenRoutes.INSTANCE;
        // Tracking runs before the back press, so the click is recorded even when no activity is
        // attached.
        TransactionHistoryPagerViewModel.trackScreenClick$default(viewModel, backAction, ScreenRoutes.homepageLogin.getRoute(), null, 4);
        ComponentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity; then only the tracking happens.
        if (activity != null) {
            activity.onBackPressed();
        }

        return Unit.INSTANCE;
    }
}
