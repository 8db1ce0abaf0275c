/*
 * Sets up the withdraw screen's navigation bar when it is bound: a back-click handler, the
 * withdraw-balance title and a help action, each tied to the given fragment.
 */
package app.wallet.withdraw;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.navbar.NavBarView;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawBindingConfigurator extends Lambda implements Function1 {
    public final WithdrawDestinationFragment fragment;

    public WithdrawBindingConfigurator(WithdrawDestinationFragment withdrawDestinationFragment) {
        super(1);
        this.fragment = withdrawDestinationFragment;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        NavBarView.NavBarState navBarState = (NavBarView.NavBarState) obj;
        Intrinsics.checkNotNullParameter(navBarState, "$this$bind");
        navBarState.onBackClick = new BackButtonClickAction(this.fragment);
        // Fragment.getString needs an attached context and throws IllegalStateException otherwise.
        navBarState.titleState.text = this.fragment.getString(com.rensavan.smartsari.R.string.shared_res_withdraw_balance);
        // The help label and its click handler are added together as a single action.
        navBarState.addAction(this.fragment.getString(com.rensavan.smartsari.R.string.shared_res_help), new HelpClickAction(this.fragment));
        return Unit.INSTANCE;
    }
}
