/*
 * Primary action of the logged-out nudge. It records a NudgeRegister tracking event with the
 * account router's screen name, then navigates through the deep link factory with the session's
 * primary and secondary ids.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.navigation.actions.ScreenNavigator;
import app.tracking.route.ScreenRoutes;
import androidx.navigation.fragment.NavHostFragment;
import tracking.label.TrackingLabel;

public final class OpenVoucherAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final HomeSectionBuilder $tmp0_rcvr;
    public final Fragment $fragment;

    public OpenVoucherAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
        super(0);
        this.$tmp0_rcvr = homeSectionBuilder;
        this.$fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        HeaderViewModel headerViewModel = this.$tmp0_rcvr.viewModel;
        headerViewModel.trackEvent(TrackingLabel.NudgeRegister.INSTANCE, ScreenRoutes.accountRouter.getScreenName());
        NavController navController = NavHostFragment.findNavController(this.$fragment);
        // The ids are read at tap time; the null, 8 and trailing null arguments go to
        // ScreenNavigatorDefaults unchanged.
        ScreenNavigator.ScreenNavigatorDefaults.navigateToDetailWithDefaults(headerViewModel.deepLinkFactory, navController, headerViewModel.getSessionManager().getSession().getPrimaryId(), headerViewModel.getSessionManager().getSession().getSecondaryId(), null, 8, null);
        return kotlin.Unit.INSTANCE;
    }
}
