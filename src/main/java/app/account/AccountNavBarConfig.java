/*
 * Configures the login screen's navigation bar: when invoked with the bar's state, it sets the
 * title text to the phone number from the login arguments passed in at construction.
 */
package app.account;

import app.navbar.NavBarView;

import com.rensavan.smartsari.feature.account.presentation.login.AccountRouterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The login screen's bar: the number being signed in as its title. */
public final class AccountNavBarConfig implements Function1<NavBarView.NavBarState, Unit> {
    public final AccountRouterViewModel.LoginArgs args;

    public AccountNavBarConfig(AccountRouterViewModel.LoginArgs args) {
        this.args = args;
    }

    @Override
    public Unit invoke(NavBarView.NavBarState state) {
        // Changes the given state in place; the returned Unit carries no result.
        state.titleState.text = args.getPhone();
        return Unit.INSTANCE;
    }
}
