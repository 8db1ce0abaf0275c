/*
 * Base class for WalletFragment that supplies a lazily created dependency component and injects
 * the fragment into it on attach. The attach path wraps the host context and then calls
 * injectIfNeeded. injectIfNeeded casts the component to FragmentCallback and calls bindFragment
 * once with this fragment. getContext and onGetLayoutInflater both return component-aware
 * wrappers, and default ViewModels come from Hilt's fragment factory. The manager is shared state
 * guarded by componentManagerLock, while the wrapper and injected flag are set on the main attach
 * path and kept.
 */
package com.rensavan.smartsari.feature.wallet.presentation.wallet;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.wallet.ui2.FragmentCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_WalletFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the first, unlocked read in generatedComponent cannot see a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards bindFragment: set first, so any later attach skips the bind.
     */
    public boolean injected = false;

    // Creates the fragment context wrapper once and reads whether the getContext() fix is disabled.
    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Both values come from the base context of the first attach; later calls keep them
            // even after detach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt over a wrapped context so views inflated here see the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and once inside it, so at most one manager is ever
        // assigned.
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
     * Forwards the layout resource id to BaseFragment; nothing is injected until onAttach.
     */
    public Hilt_WalletFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((FragmentCallback) generatedComponent()).bindFragment((WalletFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Detached with the flag unset gives null; detached with it set returns the wrapper from
        // the earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity fails here, since its wrapper still
        // wraps the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload: the wrapper must exist before injection.
        initContextWrapper();
        injectIfNeeded();
    }
}
