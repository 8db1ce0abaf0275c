/*
 * Connects the tax-invoice list fragment to Hilt. On attach it wraps the host context once, then
 * hands the fragment to the component's attachTo through a FragmentComponentManager created lazily
 * on first use. The wrapper, manager and injected flag live as long as the fragment and are never
 * cleared, so re-attaching reuses them. Contexts returned by getContext and used for layout
 * inflation are the wrapped ones, not the host's own.
 */
package com.rensavan.smartsari.feature.invoice.presentation.invoice_list;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import invoice.list.ui.InvoiceListener;

public abstract class Hilt_TaxInvoiceFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {

    /**
     * The ContextWrapper for the component
     */
    public ContextWrapper componentContext;

    // The component manager, created lazily
    public volatile FragmentComponentManager componentManager;

    // The lock for initializing the component manager
    public final Object componentManagerLock = new Object();

    // Boolean to record whether the injection has happened or not
    public boolean injected = false;

    /**
     * Guarded by the null check, so only the first call builds the wrapper and reads the flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured at first wrapping from the host context; getContext consults it once the
            // fragment is detached.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean disableGetContext;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is made around each inflater from the superclass, so inflated views see
        // this fragment's wrapped context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater
                .from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked volatile check avoids locking after creation; the repeated check inside the
        // lock keeps concurrent first calls from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Hilt_TaxInvoiceFragment(int layout) {
        super(layout);
    }

    public void inject() {
        if (!injected) {
            // Flipped before attachTo runs, so a later onAttach call, from the other overload or a
            // re-attach, does not inject a second time.
            injected = true;
            ((InvoiceListener) (generatedComponent())).attachTo((TaxInvoiceFragment) (this));
        }
    }

    @Override
    public Context getContext() {
        // Detached fragments return null unless disableGetContext is set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        // Reached while attached, or after detach when disableGetContext is set; then the wrapper
        // kept from the earlier attach is returned.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with DefaultViewModelFactories so Hilt view models get their
        // dependencies, and falls back on the default factory for others.
        return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A repeated attach must reach the same activity through the stored wrapper, or checkState
        // fails, since componentContext is kept, not replaced.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapper first, then injection, as in the Activity overload.
        initializeComponentContext();
        inject();
    }
}
