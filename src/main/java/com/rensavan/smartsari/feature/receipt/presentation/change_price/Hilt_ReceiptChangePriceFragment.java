/*
 * Hilt base for the change-price fragment. It owns the fragment's dependency component, wraps the
 * fragment's context so Hilt lookups work, and injects the fragment once. On attach, the context
 * wrapper is built first; then injectFragment pulls the component, which is created lazily and at
 * most once under componentLock. Layout inflaters and the default view-model factory are routed
 * through Hilt as well, so views and view models get their bindings.
 */
package com.rensavan.smartsari.feature.receipt.presentation.change_price;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import changepricedi.ReceiptChangePriceInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ReceiptChangePriceFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean hasContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReceiptChangePriceFragment(int i) {
        super(i);
    }

    private void attachContextWrapper() {
        // The wrapper is built only once and later attaches keep it, which is why the Activity
        // overload checks that the activity has not changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        generatedComponent();
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
        // built manager, and the second check inside the lock stops two threads from both creating
        // one.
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
        // With no base context and hasContext false, this returns null rather than wrapping a null
        // context. If the get-context flag left hasContext true, the wrapper from an earlier
        // attach is returned even after detach.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        attachContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectFragment() {
        // Both onAttach overloads call this method; the flag makes the injection happen only once.
        if (!injected) {
            injected = true;
            ((ReceiptChangePriceInjector) generatedComponent()).injectReceiptChangePriceFragment(
                (ReceiptChangePriceFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // A retained fragment reattached to a new activity would keep a wrapper tied to the old
        // one, so this check fails that case outright.
        Preconditions.checkState((contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity)
            , "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views this fragment inflates can reach the
        // fragment's component.
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
