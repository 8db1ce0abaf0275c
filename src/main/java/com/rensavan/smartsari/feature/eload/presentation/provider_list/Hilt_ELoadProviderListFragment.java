/*
 * Gives the provider-list fragment Hilt injection and a Hilt-aware context. On attach it wraps the
 * host context once in a FragmentComponentManager wrapper, then injects the fragment's members
 * through injectIfNecessary. generatedComponent builds the component manager lazily under a lock
 * and shares it with injection. Layout inflaters are wrapped the same way, and the default
 * view-model factory is routed through Hilt's fragment factory.
 */
package com.rensavan.smartsari.feature.eload.presentation.provider_list;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import injection.ELoadProviderListFragmentInjector;

public abstract class Hilt_ELoadProviderListFragment<T extends ViewModel> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Null until the first attach or getContext call; once built it is never replaced, so every
     * later getContext returns the same wrapper.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    public boolean contextInjected;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injectIfNecessary; it flips to true once and is never reset, so members are injected
     * at most once per instance.
     */
    public boolean injected = false;

    public Hilt_ELoadProviderListFragment(int layoutId) {
        super(layoutId);
    }

    private void ensureContextWrapper() {
        // The wrapper is built only on the first call, so it always wraps the context of the first
        // attach.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // An unattached fragment returns null, as a plain fragment would, unless the context flag
        // asked for the wrapper to survive detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A wrapper left from an earlier attach must point at this same activity, since it is
        // never rebuilt; a retained fragment reattached to a new activity fails here.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated by this fragment can reach the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects the fragment's members only once.
    public void injectIfNecessary() {
        if (!injected) {
            // Set before inject runs, so an exception inside inject is not retried on the next
            // attach.
            injected = true;
            ((ELoadProviderListFragmentInjector) generatedComponent()).inject((ELoadProviderListFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // second check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used first, with the superclass factory passed in as the
        // fallback for view models Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
