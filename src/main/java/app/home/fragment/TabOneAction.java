/*
 * No-argument action that selects tab 1 on the captured HomeFragment through the static
 * HomeFragment.selectTab and returns Unit.
 */
package app.home.fragment;

import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;

public final class TabOneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment $fragment;

    public TabOneAction(HomeFragment homeFragment) {
        super(0);
        this.$fragment = homeFragment;
    }

    @Override
    public Object invoke() {
        HomeFragment.selectTab(this.$fragment, 1);
        return kotlin.Unit.INSTANCE;
    }
}
