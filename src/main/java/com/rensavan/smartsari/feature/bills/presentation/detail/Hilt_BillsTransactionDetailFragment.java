/*
 * Base fragment for the bills transaction detail screen that wires dependency injection into the
 * fragment lifecycle. When the fragment attaches, it builds a component-aware ContextWrapper
 * around the host context and then injects BillsTransactionDetailFragment once, using the
 * FragmentComponentManager that generatedComponent creates on first use. getContext and
 * onGetLayoutInflater return wrapped contexts, so code and views using them reach the fragment's
 * component. The default ViewModel factory is swapped for one that can build injected view models.
 */
package com.rensavan.smartsari.feature.bills.presentation.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import com.rensavan.smartsari.lib.mvvm.section.BaseFragmentWithSection;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import detailinjection.BillsTransactionDetailFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BillsTransactionDetailFragment<T extends ViewModel> extends BaseFragmentWithSection<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper returned by getContext; created on the first attach or getContext call made while a
     * host context exists.
     */
    public ContextWrapper componentContext;
    /**
     * Captured alongside the wrapper; when true, the wrapper is still returned after the host
     * context is gone.
     */
    public boolean disableGetContext;
    /**
     * Volatile so readers outside the lock never see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Records that bind has already run for this instance.
     */
    public boolean injected = false;

    // Ensures that the ContextWrapper is created before getContext() returns
    private void initContextWrapper() {
        // The wrapper is created once and kept, which lets onAttach(Activity) check that later
        // attaches reach the same activity.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped as well, so views inflated for this fragment can use
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cachedLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free check first, then a second check under componentLock, so exactly one manager
        // is created even with concurrent callers.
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
     * Fragment with the given layout resource id.
     */
    public Hilt_BillsTransactionDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
    /**
     * Injects the fragment's dependencies once.
     */
    public void injectFragment() {
        if (!injected) {
            // Flag set before binding, so the two onAttach overloads, which can both run in one
            // attach, inject only once.
            injected = true;
            ((BillsTransactionDetailFragment_GeneratedInjector) generatedComponent()).bind((BillsTransactionDetailFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag off, null is reported instead of the old wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails with IllegalStateException if the fragment is attached again to an activity
        // different from the one its wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Ensures the manager exists before the field is returned.
        generatedComponent();
        return componentManager;
    }
}
