/*
 * Hilt base class for ELoadDenomListFragment: it creates a FragmentComponentManager lazily, wraps
 * the fragment's context and layout inflater around that component, and injects the fragment once
 * through FragmentRenderer.injectELoadDenomListFragment. Either onAttach overload builds the
 * context wrapper before calling inject, and getDefaultViewModelProviderFactory hands ViewModel
 * creation to Hilt's DefaultViewModelFactories. The wrapper, the flags and the manager live in
 * fields that are never reset here, so they last as long as the fragment does.
 */
package com.rensavan.smartsari.feature.eload.presentation.denom_list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.eload.denom.FragmentRenderer;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ELoadDenomListFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * volatile so the double-checked locking in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second onAttach call from injecting the fragment twice.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context the wrapper was built from; getContext consults it
            // once the fragment's own context is null.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component-backed context rather than the
        // plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so two threads racing past the outer check still
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public Hilt_ELoadDenomListFragment(int i) {
        super(i);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentRenderer) generatedComponent()).injectELoadDenomListFragment((ELoadDenomListFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Without an attached context the wrapper is only handed out when the fix is disabled
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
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
        // A wrapper left from an earlier attach must resolve to this same activity; attaching to a
        // different activity fails the check.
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

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Called for its side effect of creating the manager, so the field returned next is never
        // null.
        generatedComponent();
        return componentManager;
    }
}
