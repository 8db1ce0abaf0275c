/*
 * Injects this bottom-sheet fragment the first time it attaches, and makes its context, layout
 * inflater and ViewModel factory go through a fragment component. Both onAttach overloads wrap the
 * host context once in contextWrapper and then call inject, which the injected flag limits to a
 * single run. generatedComponent lazily builds the shared FragmentComponentManager under
 * componentLock. getContext and onGetLayoutInflater hand out wrapped contexts, so views and
 * lookups reach the same component.
 */
package com.rensavan.smartsari.feature.home.presentation.sheet;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import maintenance.MaintenanceDialogShower;

public abstract class Hilt_MaintenanceDialogFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once per instance. contextInjected records the FragmentGetContextFix
     * flag, which getContext later uses to decide whether to return null while detached.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wraps the inflater's context so that views inflated for this sheet can reach the fragment
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so a thread that skips the lock still sees a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Both onAttach overloads call this, so the flag keeps the hand-off to one run per instance.
     * The component, cast to MaintenanceDialogShower, receives this fragment through show.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((MaintenanceDialogShower) generatedComponent()).show((MaintenanceDialogFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // While detached, this returns null only when contextInjected is false. Otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels can come from the component, with the default
        // factory used as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach no wrapper exists, so the check passes. A later attach passes only
        // if it names the same activity that is wrapped.
        boolean matchingContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        // checkState throws with this message when the fragment is reattached to a different
        // activity.
        Preconditions.checkState(matchingContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
