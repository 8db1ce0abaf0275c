/*
 * Makes the transaction detail fragment a Hilt entry point on top of BaseFragmentWithSection. Each
 * onAttach wraps the host context in a component-aware ContextWrapper and then injects once
 * through FragmentBinder.bindFragment. getContext() and onGetLayoutInflater both hand out that
 * wrapper, and the component manager is created lazily with double-checked locking on
 * componentLock.
 */
package com.rensavan.smartsari.feature.game_credit.presentation.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rensavan.smartsari.lib.mvvm.section.BaseFragmentWithSection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.dralabex.detail.FragmentBinder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for DralaBexTransactionDetailFragment. inject() casts this to that class, so only
 * that fragment may extend it.
 */
public abstract class Hilt_DralaBexTransactionDetailFragment<T extends ViewModel> extends BaseFragmentWithSection<T> implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * volatile so that a manager created under componentLock is seen fully built by other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * When FragmentGetContextFix reports the fix disabled, getContext keeps returning the wrapper
     * even after super.getContext() becomes null.
     */
    public boolean hasComponentContext;

    public final Object componentLock = new Object();

    public boolean injected;

    public Hilt_DralaBexTransactionDetailFragment(int layoutResId) {
        super(layoutResId);
        injected = false;
    }

    @Override
    public Context getContext() {
        // Before the first attach nothing is set, so this returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper over the inflater, so they can reach the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    public void inject() {
        // Injects only on the first attach; bindFragment takes the concrete
        // DralaBexTransactionDetailFragment, so the cast fails for any other subclass.
        if (!injected) {
            injected = true;
            ((FragmentBinder) generatedComponent()).bindFragment(((DralaBexTransactionDetailFragment) this));
        }
    }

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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a retained fragment is reattached to a different activity while still holding
        // the old wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Called first so that the field is non-null before it is returned.
        generatedComponent();
        return componentManager;
    }
}
