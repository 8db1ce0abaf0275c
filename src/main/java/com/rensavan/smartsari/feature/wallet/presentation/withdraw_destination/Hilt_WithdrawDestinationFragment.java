/*
 * Connects WithdrawDestinationFragment to Hilt injection in the same way as its content-fragment
 * counterpart. Attaching wraps the context once and binds the fragment once through a lazily
 * created, lock-guarded FragmentComponentManager. getContext and onGetLayoutInflater return
 * wrapped contexts, and ViewModels come from Hilt's fragment factory around the default one.
 * inject() casts this to WithdrawDestinationFragment, so that class must be the subclass.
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

import wallet.WithdrawDestinationFragment_GeneratedInjector;

public abstract class Hilt_WithdrawDestinationFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Set on first attach or first getContext call with a host, and then reused; it is never reset
     * on detach.
     */
    public ContextWrapper componentContext;
    /**
     * Guards bind so repeated attaches do not inject twice.
     */
    public boolean injected;
    /**
     * When the fix flag is set, getContext returns the cached wrapper even while the base context
     * is null.
     */
    public boolean isHiltContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object for the one-time creation of componentManager; it is final so every thread locks
     * the same instance.
     */
    public final Object componentLock = new Object();

    public Hilt_WithdrawDestinationFragment(int i) {
        super(i);
        this.injected = false;
    }

    private void initContextWrapper() {
        // Later calls are no-ops, so the first base context wins.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that carries this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: threads contend for the lock only while the manager is still
        // null.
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
            // Setting the flag first means a second call made while binding is in progress does
            // nothing.
            this.injected = true;
            ((WithdrawDestinationFragment_GeneratedInjector) generatedComponent()).bind((WithdrawDestinationFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null when detached and the fix flag is off, in line with a plain fragment.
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
        // A retained fragment reattached to a different activity fails here instead of using a
        // wrapper tied to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: wrap the context, then inject once.
        initContextWrapper();
        inject();
    }
}
