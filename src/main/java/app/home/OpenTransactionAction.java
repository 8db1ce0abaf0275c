/*
 * Header tap handler for the no-balance card. It resolves this fragment's NavController and hands
 * it to the view model's attachNavigation, the same call OpenHistoryAction makes.
 */
package app.home;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

public final class OpenTransactionAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Fragment $fragment;
    public final HomeSectionBuilder $tmp0_rcvr;

    public OpenTransactionAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
        super(0);
        this.$tmp0_rcvr = homeSectionBuilder;
        this.$fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        this.$tmp0_rcvr.viewModel.attachNavigation(NavHostFragment.findNavController(this.$fragment));
        return kotlin.Unit.INSTANCE;
    }
}
