/*
 * No-argument action that calls the static HomeFragment.selectTab with the captured fragment and
 * tab 2, then returns Unit.
 */
package app.home.fragment;

import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;

public final class TabTwoAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment $fragment;

    public TabTwoAction(HomeFragment homeFragment) {
        super(0);
        this.$fragment = homeFragment;
    }

    @Override
    public Object invoke() {
        HomeFragment.selectTab(this.$fragment, 2);
        return kotlin.Unit.INSTANCE;
    }
}
