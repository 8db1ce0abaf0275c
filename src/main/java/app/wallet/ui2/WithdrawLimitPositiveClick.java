/*
 * Handles the callout's primary button: it dismisses the dialog and records an understood-limit
 * click tagged with the current screen name and the limit-exceeded route.
 */
package app.wallet.ui2;

import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel;

import analytics2.WalletClickAction;
import analytics2.WalletHomeClickParams;
import app.dialog2.ActionDialog;
import app.tracking.route.ScreenRoutes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawLimitPositiveClick extends Lambda<Unit> implements Function1<ActionDialog, Unit> {
    public final WalletViewModel this$0;

    public WithdrawLimitPositiveClick(WalletViewModel walletViewModel) {
        super(1);
        this.this$0 = walletViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ActionDialog actionDialog) {
        Intrinsics.checkNotNullParameter(actionDialog, "it");
        // Dismissal happens first; tracking then reads only view model fields, not the dialog.
        actionDialog.dialog.dismiss();
        WalletViewModel walletViewModel = this.this$0;
        WalletClickAction.UnderstoodLimitExceedAction understoodLimitExceedAction = WalletClickAction.UnderstoodLimitExceedAction.instance;
        String screenName = walletViewModel.routeProvider.getScreenName();
        ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
        String route = ScreenRoutes.walletWithdrawLimitExceeded.getName();
        WalletViewModel walletViewModel2 = this.this$0;
        // The click parameters are derived from currentBalance, with the state's tracking param
        // and the view model's withdraw limit supplied, so the event reflects the values held at
        // click time.
        walletViewModel.trackWalletClick(understoodLimitExceedAction, screenName, route, WalletHomeClickParams.copy$default(walletViewModel2.currentBalance, walletViewModel2.state.getTrackingParam(), null, null, null, null, null, this.this$0.withdrawLimit, 62));
        return Unit.INSTANCE;
    }
}
