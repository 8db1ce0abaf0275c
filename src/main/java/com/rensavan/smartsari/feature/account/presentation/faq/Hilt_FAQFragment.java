package com.rensavan.smartsari.feature.account.presentation.faq;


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

import app.faq.FaqFragmentCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Only FAQFragment may extend this. The cast in injectIfNecessary throws for any other subclass.
 */
public abstract class Hilt_FAQFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile is needed for the double-checked lock below. Without it, another thread could see a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_FAQFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a wrapper tied to the fragment instead of the bare
        // inflater's context.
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
        // Null only while there is no base context and contextInjected is false. After that, the
        // first-built wrapper is reused.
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
        // Holds when no wrapper exists yet or it belongs to this same activity. Moving the
        // fragment to another activity breaks it.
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
            // The flag is set before the component call, so the second onAttach path, or a nested
            // call, does not inject again.
            injected = true;
            ((FaqFragmentCallback) generatedComponent())
                    .bindFragment((FAQFragment) this);
        }
    }
}
