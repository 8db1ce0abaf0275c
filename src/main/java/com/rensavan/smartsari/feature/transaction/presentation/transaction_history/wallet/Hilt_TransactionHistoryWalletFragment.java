/*
 * Connects the wallet history fragment to dependency injection. Attaching first builds a context
 * wrapper bound to this fragment. injectIfNeeded then takes the lazily created
 * FragmentComponentManager's component and injects the concrete TransactionHistoryWalletFragment
 * once. getContext and the layout inflater expose wrapped contexts, so views see the fragment
 * component. View models come from the Hilt fragment factory placed over the default one.
 */
package com.rensavan.smartsari.feature.transaction.presentation.transaction_history.wallet;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.transaction.history.TransactionHistoryContentPresenter;

import transaction.history.wallet.WalletFragmentInjector;

public abstract class Hilt_TransactionHistoryWalletFragment<T extends TransactionHistoryContentPresenter>
    extends TransactionHistoryContentFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hasHiltContext;
    /**
     * Raised before injection, so repeated attach calls inject only once.
     */
    public boolean injected = false;

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Taken from the same base context; getContext checks it to decide whether to return
            // null before a host exists.
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        layoutInflater,
                        this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            // Rechecking inside the lock keeps two racing threads from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first makes any call back into this method during injection a
            // no-op.
            injected = true;
            ((WalletFragmentInjector) generatedComponent())
                    .inject((TransactionHistoryWalletFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag false, this returns null as a plain fragment would;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Reattaching to a different activity fails this check, because the kept wrapper still
        // refers to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX also calls onAttach(Activity) from here when a host activity exists; the null
        // check and the injected flag keep that to one wrapper and one injection.
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }
}
