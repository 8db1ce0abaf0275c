package com.rensavan.smartsari.feature.account.presentation.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import account2.AccountNavigator;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that wraps its context for injection, creates the component lazily and injects
 * itself once.
 */
public abstract class Hilt_AccountFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public boolean isHiltContext;
    public ContextWrapper contextWrapper;

    public Hilt_AccountFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public void inject() {
        // This guard makes injection run once, even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            ((AccountNavigator) generatedComponent()).navigateTo((AccountFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attachment, and outside an injection context, this returns null as a plain
        // fragment would.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails here, because the cached wrapper still holds
        // the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // The wrapper is built once and then reused. isHiltContext is recorded from the same base
        // context.
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
            this.isHiltContext = FragmentGetContextFix.isHiltContext(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that inflated views can reach this fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the lazily created manager visible
        // across threads, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
