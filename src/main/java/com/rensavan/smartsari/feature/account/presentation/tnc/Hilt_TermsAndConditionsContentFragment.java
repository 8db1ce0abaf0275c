package com.rensavan.smartsari.feature.account.presentation.tnc;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.account.terms.TermsContentCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the content fragment. It wraps the fragment's context so inflated views and
 * injected objects resolve this fragment's component, and it injects dependencies on attach.
 */
public abstract class Hilt_TermsAndConditionsContentFragment extends Fragment implements
        GeneratedComponentManager {
    /**
     * Created lazily. It is volatile so that the double-checked lock in generatedComponent
     * publishes a fully built manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    public boolean disableGetContextFix;

    /**
     * Builds the wrapper only once. Later attaches keep the first wrapper, which is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated by this fragment can reach its component.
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

    @Override
    public Context getContext() {
        // After detach the base context is null but the old wrapper is still set. Unless the fix
        // is disabled, this returns null instead of that stale wrapper.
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

    // Injects the fragment's dependencies once, on first attach
    public void inject() {
        // AndroidX calls both onAttach overloads during one attach, so the flag keeps injection to
        // a single run. The flag is set before binding, so a failed bind is not retried.
        if (!injected) {
            injected = true;
            TermsContentCallback appTncContentCallback = (TermsContentCallback) generatedComponent();
            // The cast requires that only TermsAndConditionsContentFragment extends this class.
            // Any other subclass throws ClassCastException here.
            appTncContentCallback.bindContent((TermsAndConditionsContentFragment) this);
        }
    }
}
