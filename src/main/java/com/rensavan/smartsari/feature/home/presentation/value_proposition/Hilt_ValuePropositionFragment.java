/*
 * Gives the value-proposition fragment its dependency-injection plumbing. On attach it wraps the
 * host context once, then passes the fragment to the component through
 * ValuePropositionCallback.onFragmentReady. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through that wrapped context and the lazily built
 * FragmentComponentManager, which is guarded by componentLock. The generic ViewModel type and the
 * layout id go straight to BaseFragment.
 */
package com.rensavan.smartsari.feature.home.presentation.value_proposition;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import home.valueproposition.ValuePropositionCallback;

public abstract class Hilt_ValuePropositionFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs on each attach and each getContext call, but the null check keeps the first wrapper for
     * the life of the instance.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware wrapper rather than the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The first check skips the lock on later calls. The second check stops two threads that
        // both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The layout id goes unchanged to BaseFragment, and ValuePropositionFragment passes 0.
     */
    public Hilt_ValuePropositionFragment(int layout) {
        super(layout);
    }

    /**
     * Setting the flag before the call means a second attach callback does not repeat the hand-off
     * to onFragmentReady.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ValuePropositionCallback) generatedComponent()).onFragmentReady((ValuePropositionFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and contextInjected is false.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment that comes back under a new activity fails the check below with
        // IllegalStateException.
        boolean matchingContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(matchingContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The Context overload runs the same wrap-then-inject steps but skips the activity check.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
