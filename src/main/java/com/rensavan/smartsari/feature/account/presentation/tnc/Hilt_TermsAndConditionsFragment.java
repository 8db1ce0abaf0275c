package com.rensavan.smartsari.feature.account.presentation.tnc;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.terms.TermsFragmentCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the terms fragment, layered on BaseFragment. It wraps the context and injects
 * dependencies on first attach, the same way as the content fragment base.
 */
public abstract class Hilt_TermsAndConditionsFragment<T extends ViewModel> extends
        BaseFragment<T> implements
        GeneratedComponentManager {
    /**
     * Volatile because generatedComponent uses double-checked locking. Without it, another thread
     * could see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    public boolean disableGetContextFix;

    /**
     * Only the first call creates the wrapper and reads the fix flag. Reattaching keeps both
     * values unchanged.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment, so they can look up its
        // component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The layout id is passed unchanged to BaseFragment.
     */
    public Hilt_TermsAndConditionsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Injects the fragment's dependencies once, on first attach
    public void inject() {
        // Both onAttach overloads run on one attach, and this flag makes bindTerms happen once. It
        // is set before binding, so a throw is not retried.
        if (!injected) {
            injected = true;
            TermsFragmentCallback appTncFragmentCallback = (TermsFragmentCallback) generatedComponent();
            // Valid only when the runtime class is TermsAndConditionsFragment. Otherwise the cast
            // throws.
            appTncFragmentCallback.bindTerms((TermsAndConditionsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Once detached, the superclass context is null. Returning null here keeps callers from
        // receiving the wrapper of an earlier attach, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment must not be reattached to a different activity
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
