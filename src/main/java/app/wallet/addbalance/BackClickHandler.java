/*
 * Click handler for the add-balance back button: it records a back-click analytics event against
 * the wallet home route, then asks the host activity to handle a back press.
 */
package app.wallet.addbalance;

import android.view.View;
import androidx.activity.ComponentActivity;
import analytics2.WalletClickAction;
import app.tracking.route.ScreenRoutes;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BackClickHandler extends Lambda implements Function1 {
    public final AddBalanceFragment fragment;

    public BackClickHandler(AddBalanceFragment addBalanceFragment) {
        super(1);
        this.fragment = addBalanceFragment;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        AddBalanceViewModel addBalanceViewModel = this.fragment.requireViewModel();
        WalletClickAction.BackAction backAction = WalletClickAction.BackAction.instance;
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        // Tracking runs first, so the click is logged even when the fragment is no longer attached
        // to an activity.
        addBalanceViewModel.trackClick(backAction, ScreenRoutes.walletHome.getRoute());
        ComponentActivity activity = this.fragment.getActivity();
        // getActivity is null once the fragment is detached, and in that case the back press is
        // skipped and only Unit is returned.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
