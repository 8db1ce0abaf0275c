package com.rensavan.smartsari.feature.account.presentation.register;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import registerinjection.RegisterNavigator_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Adds Hilt injection to the register screen. It creates its component on demand and injects
 * members once on the first attach.
 */
public abstract class Hilt_RegisterFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the check done without the lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    public boolean injected;
    // When set, getContext() returns the wrapper even if the fragment itself has no context.
    public boolean injectedFlag;

    /**
     * The value goes unchanged to BaseFragment.
     */
    public Hilt_RegisterFragment(int value) {
        super(value);
        injected = false;
        componentLock = new Object();
    }

    /**
     * The wrapper is made only once. The Hilt flag is read from the unwrapped context then.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            injectedFlag = FragmentGetContextFix.isHiltContext(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that inflated views resolve their component via this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Rechecked under the lock, so only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when there is no base context and no Hilt context was seen before.
        var z = (super.getContext() != null || injectedFlag);
        if (!z) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again from another activity than the wrapper's fails the state check.
        var z = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
        Intrinsics.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    /**
     * Setting the flag first means later attaches never inject again.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((RegisterNavigator_GeneratedInjector) generatedComponent()).openRegister((RegisterFragment) this);
        }
    }
}
