/*
 * Gives the voucher detail screen its Hilt setup. On first attach it wraps the host context,
 * builds the fragment component lazily and injects the screen once. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views the screen inflates resolve through
 * the component. getDefaultViewModelProviderFactory lets the component supply view models.
 */
package com.rensavan.smartsari.feature.voucher.presentation.detail;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import voucherdetail.VoucherDetailFragment_GeneratedInjector;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for VoucherDetailFragment that builds its Hilt fragment component and injects it on first attach.
 */
public abstract class Hilt_VoucherDetailFragment extends BaseFragment<VoucherDetailViewModel> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, and set only under componentLock, so concurrent callers of generatedComponent all
     * share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hasOwnContext;
    /**
     * Set before injecting, so the second onAttach overload run during the same attach skips
     * injection instead of injecting twice.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, on the first wrap; when true, getContext keeps returning the wrapper even
            // after super.getContext() has gone null.
            hasOwnContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the flag off, there is no host context to wrap, so
        // null is returned like a plain fragment would.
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
    public final Object generatedComponent() {
        // Double-checked: the unlocked read skips the lock once the manager exists, and the locked
        // re-check keeps two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    public void injectOnce() {
        if (!injected) {
            injected = true;
            // The fragment component injects this screen as voucher.detail.bind.VoucherDetailListener.
            ((voucher.detail.bind.VoucherDetailListener) generatedComponent()).onAttached((VoucherDetailFragment) this);
        }
    }
    // ---------------------------------------------------------
    // Override base component
    // ---------------------------------------------------------

    public Hilt_VoucherDetailFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for another activity means the fragment outlived its host; failing here
        // stops injection against a stale context.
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
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewrapping the inflater's context makes views inflated by this screen see the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory serves injectable view models and falls back to the base factory for
        // the others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The screen's view model, created from its class (initViewModel under the screen's name). */
    public final void createViewModel(Class<VoucherDetailViewModel> viewModelClass) {
        initViewModel(viewModelClass);
    }
}
