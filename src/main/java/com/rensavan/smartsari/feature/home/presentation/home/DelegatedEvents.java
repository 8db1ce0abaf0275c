package com.rensavan.smartsari.feature.home.presentation.home;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch.TypedDispatcher;
import app.home.fragment.HomeFragmentCallbacks;
import app.home.fragment.HomeStatusCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * The key 6 branch of ActionRunnable (app.dispatch) and the type 4 onRefresh branch of
 * DispatchingCallback (app.balance), moved here unchanged so those dispatchers do not name this
 * screen; the screen forwards to them as a CallbackTarget.
 */
public final class DelegatedEvents {
    public static void run(Object l) {

                HomeFragment vm6 = (HomeFragment) l;
                int vmInt6 = HomeFragment.DEFAULT_POSITION;

                Intrinsics.checkNotNull(vm6, "this$0");
                // These observers follow the view lifecycle owner, the same as the fragment branch
                // above.
                vm6.requireViewModel().errorMessage.observe(vm6.getViewLifecycleOwner(), TypedDispatcher.kind2);
                vm6.requireViewModel().homeContent.observe(vm6.getViewLifecycleOwner(), new HomeFragmentCallbacks(vm6));
                vm6.requireViewModel().commonState().statusEvent.observe(vm6.getViewLifecycleOwner(), new HomeStatusCallback(vm6, 1));
    }

    public static void onRefresh(Object payload, Object target) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) target;
                HomeFragment homeFragment = (HomeFragment) payload;
                // The spinner is stopped at once rather than when the refresh completes.
                swipeRefreshLayout.setRefreshing(false);
                HomeViewModel requireViewModel = homeFragment.requireViewModel();
                Context requireContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                requireViewModel.refresh(requireContext, true);
                return;
    }
}
