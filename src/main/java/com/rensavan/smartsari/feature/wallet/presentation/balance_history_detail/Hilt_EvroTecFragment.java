/*
 * Base class that gives EvroTecFragment a lazily built dependency component and injects it once
 * the fragment attaches. Either onAttach overload wraps the host context through
 * FragmentComponentManager and then calls injectIfNeeded. injectIfNeeded casts the component to
 * FragmentBinder and passes the fragment to onFragmentReady. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views reach the same component. The default
 * ViewModel factory also goes through the component. The component manager is shared across
 * threads under a lock, while the wrapper and the injected flag are set at first attach and kept.
 */
package com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import evrotec.FragmentBinder;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.section.BaseFragmentWithSection;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_EvroTecFragment<T extends ViewModel> extends BaseFragmentWithSection<T>
        implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked null test in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the binder call, so a second attach never injects the fragment again.
     */
    public boolean injected = false;

    // Creates the fragment context wrapper once and reads whether the getContext() fix is disabled.
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater from the superclass so views inflated for this fragment resolve
        // against its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock after creation, and the inner test
        // stops two threads that both saw null from each building a manager.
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
     * Only passes the layout resource id to BaseFragmentWithSection; injection waits until
     * onAttach.
     */
    public Hilt_EvroTecFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((FragmentBinder) generatedComponent()).onFragmentReady((EvroTecFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null, and by default null is returned. If the flag
        // read at first attach is set, the wrapper kept from that attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as its delegate, so ViewModel
        // creation goes through the component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper outlives detach, so a re-attach must come from the same activity; a
        // different activity fails this check and stops the attach.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload minus the activity check; the null test and the
        // injected flag make repeat calls do nothing.
        initContextWrapper();
        injectIfNeeded();
    }
}
