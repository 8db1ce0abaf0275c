/*
 * Refresh tap handler for the no-balance card; each tap calls fetchData(true) on the builder's
 * shared HeaderViewModel.
 */
package app.home;

public final class RefreshBalanceAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final HomeSectionBuilder $tmp0_rcvr;

    public RefreshBalanceAction(HomeSectionBuilder homeSectionBuilder) {
        super(0);
        this.$tmp0_rcvr = homeSectionBuilder;
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        HeaderViewModel headerViewModel = this.$tmp0_rcvr.viewModel;
        headerViewModel.fetchData(true);
        return kotlin.Unit.INSTANCE;
    }
}
