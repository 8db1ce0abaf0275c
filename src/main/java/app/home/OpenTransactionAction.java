package app.home;

import androidx.fragment.app.Fragment;

import app.provider.s0_2;

public final class OpenTransactionAction extends gw.j implements fw.a_2<uv.l_2> {
    public final Fragment $fragment;
    public final HomeSectionBuilder $tmp0_rcvr;

    public OpenTransactionAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
        super(0);
        this.$tmp0_rcvr = homeSectionBuilder;
        this.$fragment = fragment;
    }

    @Override // fw.a_2
    public uv.l_2 invoke() {
        // Hands the fragment's navigation controller to the view model; this is the header click
        // of the no-balance card.
        this.$tmp0_rcvr.viewModel.attachNavigation(s0_2.J1(this.$fragment));
        return uv.l_2.a;
    }
}
