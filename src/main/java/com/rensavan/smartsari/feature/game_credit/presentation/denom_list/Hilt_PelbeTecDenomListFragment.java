/*
 * Makes the denom list fragment a Hilt entry point. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects itself once through the fragment component, whose
 * manager is built lazily under a lock. The same wrapper backs getContext() and the layout
 * inflater, so views inflated here resolve against the fragment component. The default ViewModel
 * factory is Hilt's, built over the base factory.
 */
package com.rensavan.smartsari.feature.game_credit.presentation.denom_list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dralabex.denomlist.DenomListCallback;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for PelbeTecDenomListFragment. inject() casts this to that class, so no other
 * subclass may extend it.
 */
public abstract class Hilt_PelbeTecDenomListFragment<T extends ViewModel> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * True when FragmentGetContextFix reports the fix disabled; getContext then keeps returning
     * the wrapper even after super.getContext() has gone null, such as after detach.
     */
    public boolean hasComponentContext;

    public final Object componentLock = new Object();

    public boolean injected;

    public Hilt_PelbeTecDenomListFragment(int layoutResId) {
        super(layoutResId);
        injected = false;
    }

    @Override
    public Context getContext() {
        // Before the first attach both are unset, so this returns null rather than wrapping a null
        // context.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            // Read only once, together with the wrapper, from the context current at the first
            // attach.
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag lets only the first onAttach inject; bindDenomList needs the concrete
        // PelbeTecDenomListFragment, so the cast fails for any other subclass.
        if (!injected) {
            injected = true;
            ((DenomListCallback) generatedComponent()).bindDenomList(((PelbeTecDenomListFragment) this));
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment reattached to a different activity would still hold the old wrapper; the
        // check fails then instead of reusing a stale component context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Called first so that the field is non-null when it is returned.
        generatedComponent();
        return componentManager;
    }
}
