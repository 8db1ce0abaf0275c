package com.rensavan.smartsari.feature.kyc.presentation.entry;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kycinjector.DialogCancelListener;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for KycEntryFragment that builds its Hilt fragment component and injects it on first
 * attach. T is the fragment's ViewModel type.
 */
public abstract class Hilt_KycEntryFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built once, from whatever host context exists at the first call, and
     * hasOwnContext is captured at that same moment.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasOwnContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only while detached and hasOwnContext is false. Otherwise callers get the wrapper,
        // never the raw host context.
        if (super.getContext() == null && !hasOwnContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    // ----------------------------------------------------------
    // Setup components references.
    // ----------------------------------------------------------
    @Override
    public final Object z() {
        // This is double-checked locking on a volatile field, so concurrent callers share a single
        // FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.z();
    }
    public void injectOnce() {
        // The flag is set before injecting, so the two onAttach overloads inject only once. If
        // injection throws, it is not retried.
        if (!injected) {
            injected = true;
            ((DialogCancelListener) z()).injectKycEntryFragment((KycEntryFragment) this);
        }
    }
    // ---------------------------------------------------------
    // Override base component
    // ---------------------------------------------------------

    public boolean hasOwnContext;

    public Hilt_KycEntryFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach, or when re-attaching to the same activity the
        // existing wrapper resolves to.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        // Both overloads may run for one attach. That is harmless because ensureContextWrapper and
        // injectOnce are idempotent.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each inflater is rewrapped, so views inflated from it get a FragmentContextWrapper tied
        // to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
