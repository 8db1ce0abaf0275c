/*
 * Hilt injection base for the home fragment. It keeps one lazily built fragment component manager,
 * a context wrapper made on attach, and a flag that limits injection to one run. Attaching wraps
 * the context and then injects through HomeAttachListener; getContext, the layout inflater and the
 * default view model factory all route through that component.
 */
package com.rensavan.smartsari.feature.home.presentation.home;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.section.BaseFragmentWithSection;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.home.fragment.HomeAttachListener;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Only HomeFragment may extend this class, because inject casts this to that type.
 */
public abstract class Hilt_HomeFragment<T extends ViewModel> extends BaseFragmentWithSection<T> implements GeneratedComponentManager {
    /**
     * Null until the first generatedComponent call; volatile for the double-checked lock.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean injected = false;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Holds the fix flag read from the base context when the wrapper was built; getContext uses it
     * to decide what to return after detach.
     */
    public boolean isContextFromHilt;

    public Hilt_HomeFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Runs only while contextWrapper is null, so the first attach fixes both the wrapper and the
     * flag.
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
                // Checked again under the lock so only one manager is ever built.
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
        // Wrapping the inflater's context lets views inflated here reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // Returns null once detached unless the stored flag keeps the cached wrapper in use.
        if (super.getContext() == null && !isContextFromHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the component call, so a second onAttach call does nothing.
        if (!injected) {
            injected = true;
            ((HomeAttachListener) generatedComponent()).onAttached(((HomeFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a reattach to a different activity while an old wrapper is cached.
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
