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

import registerinjection.BusinessTypeNavigator_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Adds Hilt injection to the business type screen. The component is created lazily and members are
 * injected once on the first attach.
 */
public abstract class Hilt_BusinessTypeFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so that the null check outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    public boolean injected;
    // When set, getContext() returns the wrapper even if the fragment itself has no context.
    public boolean injectedFlag;

    /**
     * The value is passed unchanged to BaseFragment.
     */
    public Hilt_BusinessTypeFragment(int value) {
        super(value);
        injected = false;
        componentLock = new Object();
    }

    /**
     * Only the first call builds the wrapper. The Hilt flag reflects the unwrapped context at that
     * time.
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
        // Views inflated here find their component through a wrapper around this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // A second null check inside the lock keeps creation to a single manager.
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
        // With no base context and no earlier Hilt context, this returns null.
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
        // A repeated attach from a different activity than the wrapper's fails the state check.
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
     * The flag is raised before injecting, so further attaches skip injection.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((BusinessTypeNavigator_GeneratedInjector) generatedComponent()).openBusinessType((BusinessTypeFragment) this);
        }
    }
}
