/*
 * Handles a tap on the withdraw destination screen's back button. It records a back action through
 * the fragment's view model, tagged with the wallet home route, and then asks the hosting activity
 * to go back.
 */
package app.wallet.withdraw;

import android.view.View;

import androidx.activity.ComponentActivity;

import analytics2.WalletClickAction;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.tracking.route.ScreenRoutes;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonClickAction extends Lambda implements Function1 {
    /**
     * Supplies both the view model used for tracking and the activity to go back from.
     */
    public final WithdrawDestinationFragment fragment;

    public BackButtonClickAction(WithdrawDestinationFragment withdrawDestinationFragment) {
        super(1);
        this.fragment = withdrawDestinationFragment;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        WithdrawDestinationViewModel withdrawDestinationViewModel = (WithdrawDestinationViewModel) this.fragment.requireViewModel();
        WalletClickAction.BackAction backAction = WalletClickAction.BackAction.INSTANCE;
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        // Tracking runs first, so the event is recorded before the back press can tear the
        // fragment down.
        WithdrawDestinationViewModel.trackTabSelected(withdrawDestinationViewModel, backAction, ScreenRoutes.WALLET.home(), null, 4);
        ComponentActivity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached. In that case only the tracking
        // happens and no back press is sent.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
