/*
 * Dialog fragment base that ties dependency injection to the fragment lifecycle. Either onAttach
 * overload first builds a ContextWrapper around the host context with ensureContextWrapper, then
 * calls inject, which asks generatedComponent for the component and injects this instance as
 * RationaleDialog. The component manager is created lazily under componentLock. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so lookups and inflated views go through the
 * fragment's component.
 */
package com.rensavan.smartsari.lib.permission;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.permission.rationale.RationaleDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RationaleDialog extends DialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    public boolean hasHiltContext;

    public Hilt_RationaleDialog() {
        super();
    }

    public Hilt_RationaleDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, and unless hasHiltContext was set, null is
        // returned instead of a wrapper built around nothing.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapperContext = contextWrapper;
        // contextWrapper is never cleared, so a later attach must target the same activity as the
        // first; otherwise checkState fails with the message below.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Ensures that the {@linkplain ContextWrapper}, which wraps the base context, is generated.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only when the wrapper is first built. When it is true, getContext keeps
            // returning the wrapper even after the base context turns null.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the default inflater so that inflated views get a context bound to this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));

    }

    public void inject() {
        // The flag is set before injecting, so a repeated onAttach, including both overloads
        // running for one attach, injects only once.
        if (!injected) {
            injected = true;
            ((RationaleDialogInjector) generatedComponent()).inject((com.rensavan.smartsari.lib.permission.RationaleDialog) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
