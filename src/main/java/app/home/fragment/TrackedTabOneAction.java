/*
 * Action that first reports a click to the fragment's view model, using the NextButton tracking
 * label and the current theme's name, and then selects tab 1 on the captured fragment.
 */
package app.home.fragment;

import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;

import tracking.label.TrackingLabel;

public final class TrackedTabOneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment $fragment;

    public TrackedTabOneAction(HomeFragment homeFragment) {
        super(0);
        this.$fragment = homeFragment;
    }

    @Override
    public Object invoke() {
        this.$fragment.getViewModel().trackClick(TrackingLabel.NextButton.INSTANCE, this.$fragment.getViewModel().getCurrentTheme().getName());
        HomeFragment.selectTab(this.$fragment, 1);
        return kotlin.Unit.INSTANCE;
    }
}
