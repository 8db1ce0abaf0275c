/*
 * Hilt wiring for the voucher list screen, typed by the view model class of BaseFragment. Attach
 * wraps the host context in a fragment component context and injects the fragment once through
 * VoucherListFragmentInjector. getContext and onGetLayoutInflater then serve the wrapped context,
 * and the component manager is created lazily on first request. The nav-bar accessors getSettings
 * and getVersion forward to the subclass's getNavBarHolder and getContainerId.
 */
package com.rensavan.smartsari.feature.voucher.presentation.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import voucherlist.VoucherListFragmentInjector;

public abstract class Hilt_VoucherListFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper; hasHiltContext is read from the flag at that moment
     * and is not updated afterwards.
     */
    private void initContextWrapper() {
        if ((this.componentContext == null)) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean hasHiltContext;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the field is volatile, so a thread that skips
        // the lock still sees a fully built manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectFragment() {
        if (!injected) {
            // Flagged first so later attaches skip injection; the cast holds only for a
            // VoucherListFragment instance.
            injected = true;
            ((VoucherListFragmentInjector) generatedComponent()).inject(((VoucherListFragment) this));
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only when detached and hasHiltContext is false.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if an earlier attach built the wrapper for another activity, because that wrapper
        // is never replaced.
        Preconditions.checkState((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    public Hilt_VoucherListFragment(int i) {
        // The int is passed to BaseFragment unchanged; VoucherListFragment passes 0.
        super(i);
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        generatedComponent();
        return componentManager;
    }

    // The nav-bar host's accessors (app.navbar.NavBarHost) under the names the voucher list
    // fragment implements them by.

    public abstract navbar.NavBarHolder<app.navbar.NavBarView> getNavBarHolder();

    public abstract int getContainerId();

    public navbar.NavBarHolder<app.navbar.NavBarView> getSettings() {
        return getNavBarHolder();
    }

    public int getVersion() {
        return getContainerId();
    }
}
