/*
 * Base class for WithdrawBalanceFragment that injects the fragment into a lazily created component
 * on attach and routes its contexts through that component. onAttach first builds the context
 * wrapper and then calls injectIfNeeded. injectIfNeeded casts the component to
 * WithdrawFragmentBinder and calls bindFragment once. generatedComponent creates the
 * FragmentComponentManager under a lock on first use, so injection and any other callers share one
 * manager. ViewModel defaults come from Hilt's fragment factory layered over the superclass
 * factory.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance;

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

import withdrawbalance.WithdrawFragmentBinder;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_WithdrawBalanceFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile pairs with the double-checked locking below so readers outside the lock see a
     * complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Becomes true just before bindFragment, so repeated onAttach calls inject once.
     */
    public boolean injected = false;

    // Creates the fragment context wrapper once and reads whether the getContext() fix is disabled.
    private void initContextWrapper() {
        // Runs its body only on the first call; the flag is read from the same base context the
        // wrapper wraps.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive the wrapped context and can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock handles two threads racing past the first one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Hands the layout resource id to BaseFragment; injection is deferred to onAttach.
     */
    public Hilt_WithdrawBalanceFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((WithdrawFragmentBinder) generatedComponent()).bindFragment((WithdrawBalanceFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no host attached, null is returned unless the flag read at first attach was set, in
        // which case the kept wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built over the superclass factory, which it receives as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on first attach or a re-attach to the same activity, and fails for any
        // other activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection, matching the Activity overload.
        initContextWrapper();
        injectIfNeeded();
    }
}
