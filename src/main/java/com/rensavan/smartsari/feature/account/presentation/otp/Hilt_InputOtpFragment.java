package com.rensavan.smartsari.feature.account.presentation.otp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.rensavan.smartsari.common.otp.CommonInputOtpFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.otp2.CommonInputOtpViewModel;

import otpinjection.InputOtpFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Adds Hilt injection to the OTP input fragment. It builds its component lazily, wraps its
 * context, and injects members once on the first attach.
 */
public abstract class Hilt_InputOtpFragment<T extends CommonInputOtpViewModel> extends CommonInputOtpFragment<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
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
     * The wrapper is created only once. The Hilt check reads the unwrapped context as it is at
     * that moment.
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
        // Wraps the inflater so that inflated views resolve their component through this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking means only the first caller creates the manager; later calls skip
        // the lock.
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
        // Before attach there is no base context, so null is returned unless a Hilt context was
        // seen earlier.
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
        // A repeated attach must come from the same activity as the first one, or the state check
        // throws.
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
     * The flag is set before injecting, so repeated attaches inject at most once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((InputOtpFragment_GeneratedInjector) generatedComponent())
                    .inject((InputOtpFragment) this);
        }
    }
}
