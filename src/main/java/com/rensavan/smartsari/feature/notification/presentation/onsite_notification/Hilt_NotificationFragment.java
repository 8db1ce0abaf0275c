/*
 * Connects NotificationFragment to a Hilt fragment component. On attach it wraps the host context,
 * builds the component on first use and has NotificationFragmentAttacher.attach receive the
 * fragment a single time. The wrapped context is what getContext returns and what the layout
 * inflater is rebuilt on, and the default view-model factory is wrapped too. Subclasses other than
 * NotificationFragment would fail the cast in injectOnce.
 */
package com.rensavan.smartsari.feature.notification.presentation.onsite_notification;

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

import app.notification4.NotificationFragmentAttacher;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_NotificationFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean hasOwnContext;
    /**
     * Volatile so a thread that reads it outside componentLock sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created once from whatever host context is current; the null guard keeps this first
            // wrapper for the fragment's whole life.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasOwnContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment gets null here, unless hasOwnContext is already true, in which case
        // the existing wrapper is returned instead.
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
        // injected flips before attach is called, so repeated onAttach calls, or both overloads
        // running for one attach, still inject only once.
        if (!injected) {
            injected = true;
            ((NotificationFragmentAttacher) generatedComponent()).attach((NotificationFragment) this);
        }
    }
    // ---------------------------------------------------------
    // Override base component
    // ---------------------------------------------------------

    public Hilt_NotificationFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When an earlier attach already built a wrapper, its activity must be the one now
        // attaching; otherwise this throws IllegalStateException with the message below.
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's factory build the view models it knows and defers others to the base
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
