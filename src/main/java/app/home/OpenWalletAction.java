package app.home;

import androidx.fragment.app.Fragment;

import app.tracking.route.ScreenRoutes;
import app.provider.s0_2;
import tracking.label.TrackingLabel;

public final class OpenWalletAction extends gw.j implements fw.a_2<uv.l_2> {
    public final HomeSectionBuilder $tmp0_rcvr;
    public final Fragment $fragment;

    public OpenWalletAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
        super(0);
        this.$tmp0_rcvr = homeSectionBuilder;
        this.$fragment = fragment;
    }

    @Override // fw.a_2
    public uv.l_2 invoke() {
        HeaderViewModel headerViewModel = this.$tmp0_rcvr.viewModel;
        // Records the transaction event under the history screen name, then opens history. This is
        // the balance tap on the loaded card.
        headerViewModel.trackEvent(TrackingLabel.Transaction.instance, ScreenRoutes.historyHome.getScreenName());
        headerViewModel.navigateToHistory(s0_2.J1(this.$fragment));
        return uv.l_2.a;
    }
}
