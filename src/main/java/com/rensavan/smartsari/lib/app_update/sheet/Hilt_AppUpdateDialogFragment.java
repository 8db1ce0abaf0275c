/*
 * Wires dependency injection into the app-update bottom sheet fragment. On attach it wraps the
 * host context in a Hilt fragment context, then injects the subclass once through a lazily built
 * component; that wrapper is what getContext returns, and layout inflation and the default
 * view-model factory are also routed through Hilt. The wrapper is created before injection in both
 * onAttach variants, so injection always sees it.
 */
package com.rensavan.smartsari.lib.app_update.sheet;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.update.dialog.AppUpdateDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_AppUpdateDialogFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Guards the one-time creation of componentManager when several threads ask for the component.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before the inject call so repeated attach calls inject only once.
     */
    public boolean injected = false;
    /**
     * Records whether Hilt's flag disabling the fragment getContext fix is on; getContext consults
     * it when the fragment has no context of its own.
     */
    public boolean injectedContext;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so this check fails instead of continuing.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            ((AppUpdateDialogInjector) generatedComponent()).injectFragment((AppUpdateDialogFragment) this);
        }
    }

    public Context getContext() {
        // When detached with the fix active, report no context as a plain fragment would rather
        // than returning the wrapper.
        if (super.getContext() == null && !this.injectedContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
