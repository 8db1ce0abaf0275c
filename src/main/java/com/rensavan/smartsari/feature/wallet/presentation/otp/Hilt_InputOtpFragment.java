/*
 * Base class for InputOtpFragment that injects the fragment into its own dependency component on
 * attach and makes the fragment's contexts resolve against that component. The attach path goes
 * onAttach, then initContextWrapper, then injectIfNeeded. injectIfNeeded casts the component to
 * OtpInputCallback and calls bindFragment with this fragment, only once per instance. The
 * component manager is created on first use under componentManagerLock, and the context wrapper is
 * built on first attach and reused afterwards.
 */
package com.rensavan.smartsari.feature.wallet.presentation.otp;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.otp2.CommonInputOtpViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.common.otp.CommonInputOtpFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import wallet.otp.OtpInputCallback;

public abstract class Hilt_InputOtpFragment<T extends CommonInputOtpViewModel> extends CommonInputOtpFragment<T> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Read without the lock in generatedComponent; volatile makes a manager published by another
     * thread visible.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Checked and set before bindFragment, so two attaches still bind only once.
     */
    public boolean injected = false;

    // Creates the fragment context wrapper once and reads whether the getContext() fix is disabled.
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapped context, so they can reach the same component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null, and the second test inside stops
        // a second manager from being built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        // The generic bound T extends CommonInputOtpViewModel, but the binder is still handed the
        // concrete InputOtpFragment cast.
        if (!injected) {
            injected = true;
            ((OtpInputCallback) generatedComponent()).bindFragment((InputOtpFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null when no host is attached and the flag from first attach is unset; otherwise
        // it falls through to the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default ViewModel lookups go through Hilt's fragment factory, which is given the
        // superclass factory to delegate to.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects re-attaching to a different activity once a wrapper exists, because that wrapper
        // still points at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
