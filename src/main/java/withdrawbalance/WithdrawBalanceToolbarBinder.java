/*
 * Configures the withdraw balance navigation bar state. It sets the localized title, a
 * WithdrawBackClick back handler and one help action backed by WithdrawHelpClick.
 */
package withdrawbalance;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceFragment;

import app.navbar.NavBarView;

public final class WithdrawBalanceToolbarBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WithdrawBalanceFragment this$0;

    public WithdrawBalanceToolbarBinder(WithdrawBalanceFragment withdrawBalanceFragment) {
        super(1);
        this.this$0 = withdrawBalanceFragment;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to NavBarView.NavBarState. Any other type fails the cast.
        NavBarView.NavBarState navBarState = (NavBarView.NavBarState) o;
        navBarState.titleState.text = this.this$0.getString(R.string.shared_res_withdraw_balance);
        navBarState.backClick = new WithdrawBackClick(this.this$0);
        navBarState.addAction(this.this$0.getString(R.string.shared_res_help), new WithdrawHelpClick(this.this$0));
        return kotlin.Unit.INSTANCE;
    }
}
