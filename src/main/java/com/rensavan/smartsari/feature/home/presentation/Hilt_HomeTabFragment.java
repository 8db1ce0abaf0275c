/*
 * Hilt injection base for the home tab fragment. It lazily creates the fragment's Dagger
 * component, wraps the fragment context and its layout inflater with that component, and on attach
 * injects the fragment through the HomeTabCallback entry point. The context wrapper and the
 * injected flag are set on the first attach and reused afterwards.
 */
package com.rensavan.smartsari.feature.home.presentation;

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

import app.home.update.HomeTabCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Only HomeTabFragment may extend this class, because inject casts this to that type.
 */
public abstract class Hilt_HomeTabFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Built at most once under componentLock; volatile so that the unlocked first check sees a
     * finished object.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set before the component call, so any further onAttach call skips injection.
     */
    public boolean injected = false;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean isContextFromHilt;

    public Hilt_HomeTabFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * The wrapper is cached, so later attaches keep the context captured on the first one.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that two racing callers end up sharing one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // A detached fragment has no base context; null is then returned unless the stored fix
        // flag is true.
        if (super.getContext() == null && !isContextFromHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Wraps the default factory so that view models obtained without an explicit factory go
     * through Hilt's fragment factory first.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((HomeTabCallback) generatedComponent()).bindFragment(((HomeTabFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a cached wrapper points to another activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
