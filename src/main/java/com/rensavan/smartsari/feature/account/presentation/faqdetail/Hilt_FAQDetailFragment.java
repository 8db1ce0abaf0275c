package com.rensavan.smartsari.feature.account.presentation.faqdetail;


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

import app.faq2.FaqScreenBinder;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Only FAQDetailFragment may extend this. injectIfNecessary casts this to that class and throws
 * for any other subclass.
 */
public abstract class Hilt_FAQDetailFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully constructed
     * manager. At most one is ever created per fragment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_FAQDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContextWrapper() {
        if (this.componentContext == null) {
            // Built once on first use. A later base context does not replace this wrapper.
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
        // Null only when both the base context is missing and contextInjected is false.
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
        // Passes on the first attach, or a reattach to the activity the current wrapper belongs
        // to.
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
            // The flag is set first, so injection happens once even when both onAttach overloads
            // run for one attach.
            injected = true;
            ((FaqScreenBinder) generatedComponent())
                    .bindTo((FAQDetailFragment) this);
        }
    }
}
