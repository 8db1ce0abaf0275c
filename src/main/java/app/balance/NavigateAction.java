/*
 * Tap action for the balance row, set as onAction by BalanceItemBinder. On each call it records
 * tracker event 1 through the section's view model. It then finds the NavController of the
 * fragment's host and passes it, with the view model's navigator, to
 * ReferralNavigator.Defaults.navigate.
 */
package app.balance;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.navigation.actions.ReferralNavigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.Objects;
import kotlin.jvm.internal.Lambda;

public final class NavigateAction extends Lambda<Unit> implements Function0<Unit> {
    public final Fragment fragment;
    public final CheckoutSection section;

    public NavigateAction(CheckoutSection checkoutSection, Fragment fragment) {
        super(0);
        this.section = checkoutSection;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        BalanceViewModel balanceViewModel = this.section.viewModel;
        Fragment fragment = this.fragment;
        Objects.requireNonNull(balanceViewModel);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        balanceViewModel.tracker.track(1);
        ReferralNavigator navigator = balanceViewModel.navigator;
        // findNavController throws IllegalStateException when the fragment has no NavController,
        // and by then the tracker call above has already run.
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        ReferralNavigator.Defaults.navigate(navigator, controller, null, null, null, 14, null);
        return Unit.INSTANCE;
    }
}
