/*
 * Connects WithdrawDestinationContentFragment to Hilt injection. On attach, initContextWrapper
 * wraps the fragment's context in a component-aware ContextWrapper, then inject() binds the
 * fragment once through the component from generatedComponent(), which lazily builds a
 * FragmentComponentManager under a lock. getContext and onGetLayoutInflater hand out wrapped
 * contexts so lookups and inflated views reach that component, and Hilt's fragment factory
 * replaces the default ViewModel factory. Only WithdrawDestinationContentFragment may extend this
 * class, because inject() casts this to it.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import wallet.WithdrawDestinationContentFragment_GeneratedInjector;

public abstract class Hilt_WithdrawDestinationContentFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Built once and never cleared, so a later attach reuses it; onAttach(Activity) checks that it
     * still belongs to the new activity.
     */
    public ContextWrapper componentContext;
    /**
     * Makes inject() bind only on the first attach, even if onAttach runs again.
     */
    public boolean injected;
    /**
     * Value of the get-context-fix flag; when true, getContext keeps returning the wrapper after
     * the base context is gone.
     */
    public boolean isHiltContext;
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_WithdrawDestinationContentFragment(int i) {
        super(i);
        this.injected = false;
    }

    public final void initContextWrapper() {
        // Only the first call wraps; later calls keep the existing wrapper even if the base
        // context has changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Rewrapping the inflater's context gives views inflated by this fragment access to the
        // same component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before bind, so a re-entrant call during binding cannot bind a
            // second time.
            this.injected = true;
            ((WithdrawDestinationContentFragment_GeneratedInjector) generatedComponent()).bind((WithdrawDestinationContentFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix flag is set, in which case the cached
        // wrapper is still returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if a retained fragment is reattached to another activity, since the cached wrapper
        // would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping happens after super.onAttach, once a base context exists, and injection follows
        // so the component is built from an attached fragment.
        initContextWrapper();
        inject();
    }
}
