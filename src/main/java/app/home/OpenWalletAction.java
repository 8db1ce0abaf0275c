/*
 * Balance tap handler on the loaded card. It logs a Transaction event with the history home screen
 * name, then calls navigateToHistory with the fragment's NavController. Tracking runs first, so
 * the event is already recorded if the NavController lookup throws.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.tracking.route.ScreenRoutes;
import androidx.navigation.fragment.NavHostFragment;
import tracking.label.TrackingLabel;

public final class OpenWalletAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final HomeSectionBuilder $tmp0_rcvr;
    public final Fragment $fragment;

    public OpenWalletAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
        super(0);
        this.$tmp0_rcvr = homeSectionBuilder;
        this.$fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        HeaderViewModel headerViewModel = this.$tmp0_rcvr.viewModel;
        headerViewModel.trackEvent(TrackingLabel.Transaction.INSTANCE, ScreenRoutes.historyHome.getScreenName());
        headerViewModel.navigateToHistory(NavHostFragment.findNavController(this.$fragment));
        return kotlin.Unit.INSTANCE;
    }
}
