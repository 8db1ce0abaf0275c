/*
 * Hosts the two-tab withdraw destination screen inside a nav bar. onCreate reads the starting tab
 * from the "tabIndex" argument, onCreateView wraps the content in the nav bar layout, and
 * onViewCreated inflates the pager layout off the main thread and passes it to
 * InflatedViewListener. The page listener stores the selected tab and reports it through
 * WithdrawDestinationViewModel. onFirstCreate feeds the referrer data from the arguments to that
 * view model, and onStart uses it for screen tracking. onDestroyView drops the view references and
 * the pager adapter, so the old view tree can be freed.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rensavan.smartsari.R;

import analytics2.WalletClickAction;

import dagger.hilt.internal.Preconditions;

import navbar.NavBarHolder;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import navbar.NavBarHolder;
import app.navbar.NavBarHost;
import app.navbar.NavBarView;

import pager.Registry;

import subscriptions.Subscription;

import app.tabs.TabBarView;

import app.tracking.route.ScreenReferrerHost;

import kotlin.Pair;

import app.wallet.withdraw.InflatedViewListener;

public final class WithdrawDestinationFragment extends Hilt_WithdrawDestinationFragment implements NavBarHost {
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Uses NavBarViewFactory to create its NavBarView; both getSettings and getBindingHolder
     * return it, and onDestroyView destroys it.
     */
    public final NavBarHolder<NavBarView> bindingHolder = new NavBarHolder<>(NavBarViewFactory.INSTANCE);
    public TabBarView contentBinding;
    public Subscription eventSubscription;
    /**
     * Tab to show; set from the arguments in onCreate, then updated on every page selection.
     */
    public int tabIndex;
    public Subscription navigationSubscription;
    public Registry viewBinding;
    /** The main-thread context the tab views are set up on (InflatedViewListener); injected. */
    @javax.inject.Inject
    public kotlin.coroutines.CoroutineContext mainDispatcher;
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Remembers the selected tab and tracks the tab click.
        @Override
        public void onPageSelected(int position) {
            WithdrawDestinationFragment fragment = WithdrawDestinationFragment.this;
            fragment.tabIndex = position;
            WithdrawDestinationViewModel viewModel;
            WalletClickAction clickAction;
            // Position 0 counts as the first tab; any other position, which is only 1 given
            // TabAdapter's count of 2, counts as the second.
            if (position == 0) {
                viewModel = (WithdrawDestinationViewModel) fragment.requireViewModel();
                clickAction = WalletClickAction.WithdrawDestinationFirstTab.INSTANCE;
            } else {
                viewModel = (WithdrawDestinationViewModel) fragment.requireViewModel();
                clickAction = WalletClickAction.WithdrawDestinationSecondTab.INSTANCE;
            }
            // Mask 6 sets bits 2 and 4, so the null target screen and params become the route name
            // and the view model's stored params.
            WithdrawDestinationViewModel.trackTabSelected$default(viewModel, clickAction, null, null, 6);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageScrollStateChanged(int state) {}
    };

    public WithdrawDestinationFragment() {
        super(0);
    }

    @Override
    public NavBarHolder<NavBarView> getSettings() {
        return this.bindingHolder;
    }

    public NavBarHolder<NavBarView> getBindingHolder() {
        return this.bindingHolder;
    }

    @Override
    public int getVersion() {
        return R.id.contentContainer;
    }

    @Override
    public void onFirstCreate(boolean z) {
        // The view model must exist before requireViewModel on the next line.
        initViewModel(WithdrawDestinationViewModel.class);
        ScreenReferrerHost.ScreenReferrerHelper.initReferrer((WithdrawDestinationViewModel) requireViewModel(), getArguments());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // With no arguments the screen opens on tab 0; a bundle without the key also gives 0,
        // since getInt defaults to 0.
        this.tabIndex = arguments == null ? DEFAULT_TAB_INDEX : arguments.getInt("tabIndex");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passes false, so the view is not attached here and the fragment manager adds it to the
        // container.
        return NavBarHost.NavBarHostHelper.inflateNavBar(this, new FrameLayout(requireContext()), layoutInflater, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewGroup findViewById = (ViewGroup) view.findViewById(R.id.contentContainerParent);
        // Inflation runs on a background thread and the callback receives the view later, so code
        // that needs the pager must run from InflatedViewListener.
        new AsyncLayoutInflater(findViewById.getContext()).inflate(R.layout.shared_res_layout_pager, findViewById, new InflatedViewListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen tracks it again.
        ScreenReferrerHost.ScreenReferrerHelper.trackScreen((WithdrawDestinationViewModel) requireViewModel());
    }

    @Override
    public void onDestroyView() {
        this.contentBinding = null;
        Registry viewBinding = this.viewBinding;
        ViewPager viewPager = viewBinding == null ? null : viewBinding.viewPager;
        if (viewPager != null) {
            // The adapter is detached from the pager before the binding reference is dropped.
            viewPager.setAdapter(null);
        }
        this.viewBinding = null;
        // Destroys the nav bar view before super.onDestroyView tears down the rest.
        getBindingHolder().destroy();
        super.onDestroyView();
    }

    /**
     * Always two pages; getItem builds a new WithdrawDestinationContentFragment tagged with its
     * position under "key_type", so page 1 gets key_type 1.
     */
    public static final class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(FragmentManager fragmentManager, int i) {
            // The int is the FragmentPagerAdapter behavior flag and is passed through unchanged.
            super(fragmentManager, i);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int i) {
            Fragment withdrawDestinationContentFragment = new WithdrawDestinationContentFragment();
            withdrawDestinationContentFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("key_type", Integer.valueOf(i))}));
            return withdrawDestinationContentFragment;
        }
    }

}
