/*
 * Handles the help action on the withdraw balance toolbar. It records a help click through the
 * view model, then asks the view model's navigator to open help with the fragment's nav
 * controller.
 */
package withdrawbalance;

import analytics2.WalletClickAction;
import app.provider.NavControllerHelper;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel;

public final class WithdrawHelpClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WithdrawBalanceFragment this$0;

    public WithdrawHelpClick(WithdrawBalanceFragment withdrawBalanceFragment) {
        super(1);
        this.this$0 = withdrawBalanceFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The 6 leaves both trailing null arguments, the route included, to their defaults.
        WithdrawBalanceViewModel.trackClickDefaults$default(this.this$0.requireViewModel(), WalletClickAction.HelpAction.INSTANCE, null, null, 6);
        this.this$0.requireViewModel().navigator.navigateToHelp(NavControllerHelper.findNavController(this.this$0));
        return kotlin.Unit.INSTANCE;
    }
}
