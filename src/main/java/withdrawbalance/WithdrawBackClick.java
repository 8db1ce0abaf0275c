/*
 * Handles the back tap on the withdraw balance toolbar. It records a back click with the withdraw
 * destination route through the view model, then asks the host activity to go back.
 */
package withdrawbalance;

import androidx.activity.ComponentActivity;

import analytics2.WalletClickAction;
import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

public final class WithdrawBackClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WithdrawBalanceFragment this$0;

    public WithdrawBackClick(WithdrawBalanceFragment withdrawBalanceFragment) {
        super(1);
        this.this$0 = withdrawBalanceFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The 4 makes the helper use its default for the trailing null argument. The action and
        // route are passed as given.
        WithdrawBalanceViewModel.trackClickDefaults$default(this.this$0.requireViewModel(), WalletClickAction.BackAction.INSTANCE, ScreenRoutes.walletWithdrawDestination.toRoute(), null, 4);
        ComponentActivity activity = this.this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return kotlin.Unit.INSTANCE;
    }
}
