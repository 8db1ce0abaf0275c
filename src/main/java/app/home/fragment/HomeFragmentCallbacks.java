/*
 * Forwards home-screen events to a HomeFragment: any fragment result, whatever its key or bundle,
 * triggers handleFragmentResult, and each new view state from the observed LiveData is rendered in
 * a launched coroutine.
 */
package app.home.fragment;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment;
import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel;

public final class HomeFragmentCallbacks implements androidx.fragment.app.FragmentResultListener, androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    public HomeFragmentCallbacks(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onFragmentResult(String s, Bundle bundle) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.handleFragmentResult();
    }

    @Override
    public void onChanged(Object o) {
        HomeFragment homeFragment = this.fragment;
        // The observed value must be a HomeViewModel.ViewState; any other type throws
        // ClassCastException.
        HomeViewModel.ViewState state = (HomeViewModel.ViewState) o;
        // The scope comes from the view lifecycle owner, so the launched render work is tied to
        // the fragment's view rather than to the fragment itself.
        LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
        // launches the state rendering block in the view lifecycle scope
        app.ui.cards.CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), homeFragment.getMainContext(), 0, new RenderStateBlock(homeFragment, state, null), 2, null);
    }
}
