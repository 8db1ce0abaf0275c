/*
 * Handles the back tap on the balance history toolbar: it logs a back click through the fragment's
 * view model, tagged with the wallet home route, and then asks the hosting activity to go back.
 */
package app.balancehistory;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryFragment;
import com.rensavan.smartsari.feature.wallet.presentation.balance_history.BalanceHistoryViewModel;

import analytics2.WalletClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.tracking.route.ScreenRoutes;

public final class BalanceHistoryBackClick extends Lambda implements Function1 {
    public final BalanceHistoryFragment fragment;

    public BalanceHistoryBackClick(BalanceHistoryFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    public final Context context;

    @Override
    public Object invoke(Object p1) {
        invoke((View)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        BalanceHistoryViewModel viewModel2 = fragment.requireViewModel();
        // Position and item are null because this click is not tied to a list row.
        viewModel2.sendClickEvent(context, WalletClickAction.BackAction.instance, ScreenRoutes.walletHome.getRoute(), null, null);
        ComponentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the event is still sent but no back navigation
        // happens.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
