package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.provider.s0_2;

public final class OpenUnfreezeAction extends gw.j implements fw.l_2<View, uv.l_2> {
    public final HomeSectionBuilder $tmp0_rcvr;
    public final Fragment $fragment;

    public OpenUnfreezeAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
        super(1);
        this.$tmp0_rcvr = homeSectionBuilder;
        this.$fragment = fragment;
    }

    @Override // fw.l_2
    public uv.l_2 invoke(View view) {
        fs.b_2.H0(view, "it");
        this.$tmp0_rcvr.viewModel.deepLinkFactory.navigateToUnfreeze(s0_2.J1(this.$fragment));
        return uv.l_2.a;
    }
}
