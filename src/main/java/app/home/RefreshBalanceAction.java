package app.home;

/**
 * Click handler for refresh on the balance card when no balance is known; see NullBalanceBinder.
 */
public final class RefreshBalanceAction extends gw.j implements fw.a_2<uv.l_2> {
    public final HomeSectionBuilder $tmp0_rcvr;

    public RefreshBalanceAction(HomeSectionBuilder homeSectionBuilder) {
        super(0);
        this.$tmp0_rcvr = homeSectionBuilder;
    }

    @Override // fw.a_2
    public uv.l_2 invoke() {
        HeaderViewModel headerViewModel = this.$tmp0_rcvr.viewModel;
        // Passes true to fetchData on every tap; repeated taps are not filtered here.
        headerViewModel.fetchData(true);
        return uv.l_2.a;
    }
}
