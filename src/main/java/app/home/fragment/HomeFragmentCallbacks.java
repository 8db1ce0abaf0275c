package app.home.fragment;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import ao.j4_2;

import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;
import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel;

public final class HomeFragmentCallbacks implements retrofit2.Callback, androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    public HomeFragmentCallbacks(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void e1(String s, Bundle bundle) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.handleFragmentResult();
    }

    @Override
    public void onChanged(Object o) {
        HomeFragment homeFragment = this.fragment;
        // The value must be a HomeViewModel.State. It is captured now and rendered later inside
        // the launched block.
        HomeViewModel.State state = (HomeViewModel.State) o;
        LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
        // launches the state rendering block in the view lifecycle scope
        a4.a_2.I5(j4_2.L0(viewLifecycleOwner), homeFragment.getMainContext(), 0, new RenderStateBlock(homeFragment, state, null), 2, null);
    }
}
