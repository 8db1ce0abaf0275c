/*
 * Handles a click on the wallet's back control: it records a back-click event tagged with the
 * homepage-login route through the fragment's view model, then asks the fragment's activity to
 * perform a back press.
 */
package app.wallet.ui2;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;

import analytics2.WalletClickAction;
import app.tracking.route.ScreenRoutes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletFragment this$0;

    public BackClickHandler(WalletFragment walletFragment) {
        super(1);
        this.this$0 = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        WalletViewModel walletViewModel = this.this$0.getViewModel();
        WalletClickAction.BackAction backAction = WalletClickAction.BackAction.instance;
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        // Tracking runs before navigation, so the event is sent even when no back press follows.
        walletViewModel.trackClick(backAction, ScreenRoutes.homepageLogin.getName());
        ComponentActivity activity = this.this$0.getActivity();
        // getActivity returns null when the fragment is not attached to an activity; the back
        // press is then skipped and the click only produces the tracking event.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
