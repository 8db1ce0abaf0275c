/*
 * Zero-argument action for the logged-out nudge's primary button, and a no-op when the account
 * fragment has no parent fragment. Otherwise it logs a RegisterNow analytics event with the
 * register route path. It then navigates through the view model's ScreenNavigator, passing the
 * parent's navigation controller and the route and referrer from the view model's route provider.
 */
package account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.rensavan.smartsari.feature.account.presentation.account.AccountFragment;
import com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel;

import app.verification.model.AnalyticsEvent;
import app.navigation.actions.ScreenNavigator;
import app.tracking.route.ScreenRoutes;

public final class NavigateToAccountAction extends Lambda implements Function0 {
    public final AccountFragment fragment;

    @Override
    public Object invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        if (parentFragment != null) {
            AccountViewModel viewModel = this.fragment.requireViewModel();
            AnalyticsEvent.RegisterNow event = AnalyticsEvent.RegisterNow.INSTANCE;
            ScreenRoutes screenRoutes = ScreenRoutes.INSTANCE;
            // Logging runs before navigation, so the event is recorded even if the navigation call
            // later fails.
            viewModel.logEvent(event, ScreenRoutes.register.getPath());
            ScreenNavigator navigator = viewModel.navigator;
            // The controller is resolved from the parent fragment, matching the host that
            // AccountNavigateClick also navigates in.
            NavController controller = NavHostFragment.findNavController(parentFragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            // Route and referrer are read from routeProvider at tap time, not when the nudge was
            // bound.
            ScreenNavigator.ScreenNavigatorDefaults.navigateToDetailWithDefaults(navigator, controller, viewModel.routeProvider.getRoute(), viewModel.routeProvider.getReferrer(), null, 8, null);
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    public NavigateToAccountAction(AccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
