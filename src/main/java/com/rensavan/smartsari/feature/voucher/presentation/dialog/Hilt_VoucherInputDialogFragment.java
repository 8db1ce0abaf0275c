/*
 * Gives the voucher input bottom sheet its Hilt wiring. On attach it wraps the host context in a
 * fragment component context and injects the fragment once through
 * VoucherInputDialogFragmentInjector. getContext and onGetLayoutInflater then hand out that
 * wrapped context, so views and lookups see the component. The component manager is built lazily
 * on first use by any of these paths. The view model factory goes through Hilt's defaults, and the
 * bind listener comes from the subclass's close listener.
 */
package com.rensavan.smartsari.feature.voucher.presentation.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseBottomSheetFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import voucherdialog.VoucherInputDialogFragmentInjector;

public abstract class Hilt_VoucherInputDialogFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once per instance, so later calls keep the first wrapper even after
     * a new attach; this is why onAttach(Activity) checks that the activity still matches.
     */
    public final void initContextWrapper() {
        if ((this.componentContext == null)) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean hasHiltContext;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectFragment() {
        if (!injected) {
            // Set before injecting so a repeated onAttach does not inject twice; the cast requires
            // this instance to be a VoucherInputDialogFragment.
            injected = true;
            ((VoucherInputDialogFragmentInjector) generatedComponent()).inject(((VoucherInputDialogFragment) this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with hasHiltContext false; otherwise the existing
        // wrapper is returned, even after detach.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here with the message below, since the
        // first wrapper would still point at the old activity.
        Preconditions.checkState((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    public Hilt_VoucherInputDialogFragment() {
        super();
    }

    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Called for its side effect, which makes sure componentManager is set before it is
        // returned.
        generatedComponent();
        return componentManager;
    }

    /** The header's close click; the voucher dialog names its listener getCloseClickListener. */
    public abstract kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> getCloseClickListener();

    @Override
    public kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> getBindListener() {
        return getCloseClickListener();
    }
}
