package com.rensavan.smartsari.feature.account.presentation.prepare_document;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.rensavan.smartsari.lib.mvvm.fragment.BaseBottomSheetFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import documentinjection.PrepareDocumentDialogFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Adds Hilt injection to the prepare-document bottom sheet. The component is made lazily and
 * members are injected once on the first attach.
 */
public abstract class Hilt_PrepareDocumentDialogFragment extends BaseBottomSheetFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the null check outside the lock sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    // Guards the lazy creation of componentManager.
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    // Whether the members of this fragment have already been injected.
    public boolean injected = false;

    // When set, getContext() returns the wrapper even if the fragment itself has no context.
    public boolean injectedFlag;

    /**
     * Builds the wrapper only the first time. The Hilt flag comes from the unwrapped context at
     * that point.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            boolean b;
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            b = FragmentGetContextFix.isHiltContext(super.getContext());
            injectedFlag = b;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper around this fragment, so they resolve their component
        // through it.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads never both create a manager.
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
        // Without a base context and without an earlier Hilt context, null is returned instead of
        // a wrapper.
        if (super.getContext() == null && !injectedFlag) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean b;
        // Reattaching to a different activity than the wrapper's fails the state check.
        b = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Intrinsics.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    /**
     * Marking the flag first keeps repeated attaches from injecting twice.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((PrepareDocumentDialogFragment_GeneratedInjector) generatedComponent())
                    .onPrepared((PrepareDocumentDialogFragment) this);
        }
    }
}
