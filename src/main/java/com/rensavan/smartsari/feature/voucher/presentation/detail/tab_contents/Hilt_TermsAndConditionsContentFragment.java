/*
 * Lazily builds an injection component for the terms-and-conditions fragment, injects the subclass
 * once when it first attaches, and wraps the fragment's context and layout inflater so lookups
 * made through them reach that component. getContext and both onAttach overloads go through
 * ensureContextWrapper, which builds the wrapper from the host context only on its first run.
 * generatedComponent uses double-checked locking on componentLock, with a volatile manager, so
 * threads racing on first use share one manager. Each onAttach sets up the wrapper before
 * injecting.
 */
package com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import voucher.TermsAndConditionsInjector;

/**
 * Base for the voucher detail's TermsAndConditionsContentFragment that builds its Hilt fragment component and
 * injects it (voucher.TermsAndConditionsInjector) on first attach.
 */
public abstract class Hilt_TermsAndConditionsContentFragment extends BaseFragment<TermsAndConditionsContentViewModel> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hasOwnContext;
    public boolean injected = false;

    public Hilt_TermsAndConditionsContentFragment(int layoutRes) {
        super(layoutRes);
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When the getContext fix is disabled, hasOwnContext is true, and getContext keeps
            // returning the wrapper after the host context has gone.
            hasOwnContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only while detached with the fix enabled, which mirrors the plain fragment's
        // getContext.
        if (super.getContext() == null && !hasOwnContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from building
        // separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectOnce() {
        // The flag is set before injecting, so the second onAttach overload run in the same attach
        // skips injection; a failed inject is not retried.
        if (!injected) {
            injected = true;
            ((TermsAndConditionsInjector) generatedComponent()).inject((TermsAndConditionsContentFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach must come from the activity the wrapper was built on, so a retained fragment
        // moved to another activity fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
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
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped context and can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through the fragment can be built
        // with injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
