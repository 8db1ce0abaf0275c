/*
 * Lazily builds a Dagger Hilt fragment component, wraps the host context so lookups go through
 * that component, and injects the concrete TransactionHistoryPagerFragment on attach.
 * generatedComponent creates the FragmentComponentManager on first use. Both onAttach overloads
 * make sure the context wrapper exists before calling injectOnce, whose flag keeps a second attach
 * from injecting again. getContext and onGetLayoutInflater hand out the wrapped context, and the
 * default view-model factory is routed through Hilt's fragment factory.
 */
package com.rensavan.smartsari.feature.transaction.presentation.transaction_history;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.transaction.history.TransactionHistoryPagerFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TransactionHistoryPagerFragment<T extends ViewModel> extends com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager  {
    public boolean contextInjected;
    public ContextWrapper componentContextWrapper;
    public volatile FragmentComponentManager componentManager ;
    public final Object componentLock  = new Object();
    public boolean inject = false;

    public Hilt_TransactionHistoryPagerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContextWrapper() {
        if(componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper= FragmentComponentManager.createContextWrapper(context, this);
            // Decides whether getContext may still return the wrapper once the fragment has no
            // base context.
            contextInjected=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile, so a thread that skips the lock still
        // sees a fully built manager, and only one manager is ever created.
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }

            }
        }
        return componentManager.generatedComponent();
    }

    public void injectOnce() {
        if(!inject) {
            // The flag is set before injecting, so an attach that happens later never injects the
            // fragment a second time.
            inject = true;
            ((TransactionHistoryPagerFragment_GeneratedInjector)generatedComponent()).injectTransactionHistoryPagerFragment((TransactionHistoryPagerFragment)this);
        }
    }

    @Override
    public Context getContext() {
        // While detached (super context null) and without the fix flag, this returns null rather
        // than wrapping a null context. With the flag set, the wrapper from an earlier attach is
        // returned.
        if(super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper parentContextWrapper = componentContextWrapper;
        // On a repeated attach, the existing wrapper must belong to the same activity. A fragment
        // reattached to a new activity fails this check.
        Preconditions.checkState(parentContextWrapper == null || FragmentComponentManager.findActivity(parentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater means views inflated by this fragment resolve against the
        // component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
