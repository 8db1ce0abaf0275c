package com.rensavan.smartsari.feature.eload.presentation.provider_list;

import app.dispatch.CallbackRouter;
import app.dispatch.MultiListener;
import app.feature.callbacks.CallbackDispatcher;
import app.subscribers.UiEventDispatcher;

/**
 * The key 5 branch of ActionRunnable (app.dispatch), moved here unchanged so the runnable does not
 * name this screen; the screen forwards to it as a CallbackTarget.
 */
public final class DelegatedEvents {
    public static void run(Object l) {

                ELoadProviderListFragment vm5 = (ELoadProviderListFragment) l;
                int vmInt5 = ELoadProviderListFragment.DEFAULT_CODE;

                // All four observers are tied to the view lifecycle owner, so they stop when the
                // fragment's view is destroyed, not when the fragment is.
                vm5.requireViewModel().messageEvent.observe(vm5.getViewLifecycleOwner(), new MultiListener(vm5, 19));
                vm5.requireViewModel().providerListState.observe(vm5.getViewLifecycleOwner(), new CallbackRouter(vm5, 21));
                vm5.requireViewModel().loadingState.observe(vm5.getViewLifecycleOwner(), new UiEventDispatcher(vm5, 14));
                vm5.requireViewModel().selectionEvent.observe(vm5.getViewLifecycleOwner(), new CallbackDispatcher(vm5, 10));
    }
}
