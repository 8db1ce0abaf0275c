/*
 * Handles a click by tracking a withdraw event tagged with the withdraw-destination route, then
 * either showing the ineligibility dialog or launching a withdraw check task in the view model's
 * scope on its dispatcher.
 */
package app.wallet.ui2;

import android.view.View;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletFragment;
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;

import analytics2.WalletClickAction;
import app.lifecycle.ViewModelScopes;
import app.tracking.route.ScreenRoutes;
import app.ui.cards.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceVerifyClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final WalletFragment this$0;

    public BalanceVerifyClickHandler(WalletFragment walletFragment) {
        super(1);
        this.this$0 = walletFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Tracking runs first, so the event is recorded even when the user is not eligible.
        this.this$0.getViewModel().trackClick(WalletClickAction.WithdrawAction.instance, ScreenRoutes.walletWithdrawDestination.getName());
        WalletViewModel walletViewModel = this.this$0.getViewModel();
        WalletFragment fragment = this.this$0;
        // Withdraw eligibility alone picks the path; unlike the top-up click there is no
        // verification-status branch here.
        if (!walletViewModel.eligibility.isWithdrawEligible()) {
            walletViewModel.showIneligibleDialog(fragment);
        } else {
            CoroutineUtils.launch(ViewModelScopes.scopeOf(walletViewModel), walletViewModel.dispatcher, 0, new WithdrawCheckTask(walletViewModel, this.this$0, null), 2, null);
        }
        return Unit.INSTANCE;
    }
}
