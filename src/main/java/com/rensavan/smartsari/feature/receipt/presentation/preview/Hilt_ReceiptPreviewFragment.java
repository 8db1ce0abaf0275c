/*
 * Hilt base for the receipt preview fragment. It lazily creates the fragment's component once
 * under componentLock, wraps the fragment's context, and injects the fragment on its first attach.
 * Each attach builds the context wrapper before injecting, because injection pulls the component.
 * Layout inflaters and the default view-model factory also go through Hilt, so inflated views and
 * view models receive their bindings.
 */
package com.rensavan.smartsari.feature.receipt.presentation.preview;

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

import previewdi.ReceiptPreviewInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ReceiptPreviewFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean hasContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReceiptPreviewFragment(int i) {
        super(i);
    }

    private void attachContextWrapper() {
        // Only the first attach builds the wrapper; later attaches reuse it, which the Activity
        // overload guards by checking that the activity is unchanged.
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
        // volatile plus the second check inside the lock means only one manager is created, and
        // the unlocked fast path never sees a partly built one.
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
        // No base context and hasContext false gives null. When the get-context flag leaves
        // hasContext true, the wrapper from an earlier attach is still returned after detach.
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
        // Both onAttach overloads reach this, and the flag keeps the injection to a single run.
        if (!injected) {
            injected = true;
            ((ReceiptPreviewInjector) generatedComponent()).injectReceiptPreviewFragment(
                (ReceiptPreviewFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // Fails when the fragment is reattached to a different activity than the one its existing
        // wrapper belongs to.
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
        // Wrapping the inflater's context lets views inflated here resolve the fragment's
        // component.
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
