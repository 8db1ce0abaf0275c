/*
 * Connects a section-based fragment to Hilt dependency injection. On attach it wraps the host
 * context in a component-aware wrapper and injects the WithdrawalDetailFragment subclass once,
 * through the WithdrawalDetailInjector view of the component. The component manager is built
 * lazily and then shared. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * default ViewModel factory is replaced with Hilt's fragment factory built around the base
 * factory.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.section.BaseFragmentWithSection;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.wallet.withdrawaldetail.WithdrawalDetailInjector;

public abstract class Hilt_WithdrawalDetailFragment<T extends ViewModel> extends BaseFragmentWithSection<T> implements GeneratedComponentManager {

    /**
     * Built on the first attach and kept, so later calls to getContext return this same wrapper.
     */
    public ContextWrapper componentContext;

    /**
     * Copied from Hilt's getContext-fix flag. When true, getContext still returns the wrapper
     * after the base context has gone away.
     */
    public boolean contextInjected;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call injectFragment, so this guard keeps injection to a single run
     * per instance.
     */
    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so a later attach keeps the wrapper from the first
     * context.
     */
    private void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((WithdrawalDetailInjector) generatedComponent()).inject((WithdrawalDetailFragment) this);
        }
    }

    public Hilt_WithdrawalDetailFragment(int layoutId) {
        super(layoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The wrapper is tied to the first activity, so attaching again to a different activity
        // fails here instead of leaving a stale wrapper in place.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null while detached unless the fix flag was set, which matches the base
        // behaviour.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that inflated views resolve dependencies through this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // bu.b_2
    public final Object generatedComponent() {
        // Double-checked locking: the lock is only taken while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
