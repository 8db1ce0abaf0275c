/*
 * Hilt injection base for the game credit product list fragment. It builds the fragment's Dagger
 * component on first use, wraps the host context so the fragment and the views it inflates resolve
 * dependencies from that component, and injects the fragment on attach. Attaching first creates
 * the context wrapper and then calls inject, which asks generatedComponent for the component and
 * hands it the fragment. The component manager, the context wrapper and the injected flag are kept
 * for the fragment's lifetime, so a later attach reuses them.
 */
package com.rensavan.smartsari.feature.game_credit.presentation.product_list;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dralabex.PelbeTecProductListFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base for the product list fragment. The subclass must be PelbeTecProductListFragment,
 * because inject casts this to that type.
 */
public abstract class Hilt_PelbeTecProductListFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Created lazily by generatedComponent and volatile so that the double-checked lock publishes
     * a fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards inject so the component attaches the fragment at most once, even when both onAttach
     * overloads run for one attach.
     */
    public boolean injected = false;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean isContextFromHilt;

    public Hilt_PelbeTecProductListFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Builds the wrapper only once, from the context the base fragment holds at that moment, and
     * reads the context-fix flag at the same time.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextFromHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock: a thread that waited while another thread created
                // the manager must not replace it.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each inflater is rewrapped so that views inflated from it see the fragment's component
        // through their context.
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public Context getContext() {
        // After detach the base context is null, and null is returned unless the flag read when
        // the wrapper was built is set; in that case the cached wrapper is still handed out.
        if (super.getContext() == null && !isContextFromHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PelbeTecProductListFragment_GeneratedInjector) generatedComponent()).attach(((PelbeTecProductListFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, so reattaching
        // to a different activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
