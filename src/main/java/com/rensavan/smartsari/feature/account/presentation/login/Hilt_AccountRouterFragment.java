package com.rensavan.smartsari.feature.account.presentation.login;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

import account.login.async.FragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Only AccountRouterFragment may extend this. injectIfNecessary casts this to that class, and the
 * component must implement FragmentInjector.
 */
public abstract class Hilt_AccountRouterFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile lets the double-checked lock in generatedComponent hand out a fully built manager.
     * At most one is created per fragment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AccountRouterFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContextWrapper() {
        if (this.componentContext == null) {
            // Created once. Later attaches reuse this wrapper and the first contextInjected value.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment see a wrapper bound to it, not the inflater's plain
        // context.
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
        // Null only while there is no base context and contextInjected is false. Otherwise it
        // returns the wrapper, created on first use.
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
        // True on a first attach, or a reattach to the activity the current wrapper belongs to.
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
            // The flag is set before the call, so the two onAttach overloads, which may both run
            // for one attach, inject once.
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .injectFragment((AccountRouterFragment) this);
        }
    }
}
