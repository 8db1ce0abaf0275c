package com.rensavan.smartsari.feature.home.presentation.home;

import app.dispatch.TypedDispatcher;
import app.home.fragment.HomeFragmentCallbacks;
import app.home.fragment.HomeStatusCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * The key 6 branch of ActionRunnable (app.dispatch), moved here unchanged so the runnable does not
 * name this screen; the screen forwards to it as a CallbackTarget.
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
}
