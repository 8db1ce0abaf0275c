/*
 * Click listener for the callout link. It checks the tapped View only for null, then asks the deep
 * link factory to navigate to the unfreeze screen with the fragment's NavController.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

public final class OpenUnfreezeAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final HomeSectionBuilder $tmp0_rcvr;
    public final Fragment $fragment;

    public OpenUnfreezeAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
        super(1);
        this.$tmp0_rcvr = homeSectionBuilder;
        this.$fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(View view) {
        // A null View makes this check throw, so navigation does not run.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        this.$tmp0_rcvr.viewModel.deepLinkFactory.navigateToUnfreeze(NavHostFragment.findNavController(this.$fragment));
        return kotlin.Unit.INSTANCE;
    }
}
