package com.rensavan.smartsari.feature.account.presentation.customersupport;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import customersupport.CustomerSupportListener;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base for CustomerSupportDialogFragment only. injectIfNecessary casts this to that class, so any
 * other subclass fails on its first attach.
 */
public abstract class Hilt_CustomerSupportDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so a thread that sees a non-null manager also sees it fully built by the
     * double-checked lock in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper and contextInjected are set once. Later attaches keep the first values.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and contextInjected is false. Otherwise
        // it returns the wrapper, building it on first use.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on a first attach, or on a reattach to the same activity the existing wrapper
        // belongs to.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initContextWrapper();
        this.injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting. Both onAttach overloads can run for one attach,
            // and this keeps injection to once per instance.
            injected = true;
            ((CustomerSupportListener) generatedComponent())
                    .onAction((CustomerSupportDialogFragment) this);
        }
    }
}
