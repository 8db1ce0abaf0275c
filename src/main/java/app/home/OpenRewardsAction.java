/*
 * Handles the voucher row tap on the loaded balance card. It logs a WalletBalance tracking event
 * with the wallet screen name, then asks the KYC router to open wallet rewards with the current
 * session's primary and secondary ids.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.tracking.route.ScreenRoutes;
import androidx.navigation.fragment.NavHostFragment;
import tracking.label.TrackingLabel;

public final class OpenRewardsAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final HomeSectionBuilder $tmp0_rcvr;
    public final Fragment $fragment;

    public OpenRewardsAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
        super(0);
        this.$tmp0_rcvr = homeSectionBuilder;
        this.$fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        HeaderViewModel headerViewModel = this.$tmp0_rcvr.viewModel;
        headerViewModel.trackEvent(TrackingLabel.WalletBalance.INSTANCE, ScreenRoutes.wallet.getScreenName());
        NavController navController = NavHostFragment.findNavController(this.$fragment);
        // Both ids are read from the session manager at tap time, not when the card was bound.
        headerViewModel.kycRouter.navigateWalletRewards(navController, headerViewModel.getSessionManager().getSession().getPrimaryId(), headerViewModel.getSessionManager().getSession().getSecondaryId());
        return kotlin.Unit.INSTANCE;
    }
}
