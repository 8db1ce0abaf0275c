/*
 * Handles a click on the section's see-all header. It records a SeeAll click against the route
 * that matches the login state. It then opens the see-all screen through the view model's
 * FormNavigator, passing the current and previous route names. The fragment supplies the
 * NavController, so it must be hosted under a NavHostFragment.
 */
package app.pelbetec;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.FormNavigator;
import app.tracking.route.ScreenRoute;
import app.tracking.route.ScreenRoutes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;
import tracking.label.TrackingLabel;
import kotlin.Unit;

public final class SeeAllClickAction extends Lambda implements Function1 {
    public final CreditsTab this$0;
    public final Fragment fragment;

    public SeeAllClickAction(CreditsTab creditsTab, Fragment fragment) {
        super(1);
        this.this$0 = creditsTab;
        this.fragment = fragment;
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        // The clicked View is only null-checked; any argument that is not a View fails the cast.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PelbeTecViewModel trackingViewModel = this.this$0.viewModel;
        ScreenRoute route;
        // Guests are tracked against the login-from-list route and signed-in users against the
        // list route. The navigation below is the same for both.
        if (trackingViewModel.isLoggedIn) {
            route = ScreenRoutes.dralaBexList;
        } else {
            route = ScreenRoutes.loginFromDralaBexList;
        }
        String routeName = route.getName();
        // position is null because the header is not a row.
        trackingViewModel.trackEvent(TrackingLabel.SeeAll.INSTANCE, routeName, null);
        PelbeTecViewModel navigationViewModel = this.this$0.viewModel;
        Fragment fragment = this.fragment;
        Objects.requireNonNull(navigationViewModel);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FormNavigator detailRouter = navigationViewModel.detailRouter;
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        detailRouter.openSeeAll(controller, navigationViewModel.getExternalDataSource().getCurrentRoute().getName(), navigationViewModel.getExternalDataSource().getPreviousRoute().getName());
        return Unit.INSTANCE;
    }
}
