/*
 * Header tap handler for the loaded balance card. It looks up this fragment's NavController and
 * passes it to the view model's attachNavigation; findNavController needs the fragment to sit
 * inside a navigation host.
 */
package app.home;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

public final class OpenHistoryAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final HomeSectionBuilder $tmp0_rcvr;
    public final Fragment $fragment;

    public OpenHistoryAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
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
