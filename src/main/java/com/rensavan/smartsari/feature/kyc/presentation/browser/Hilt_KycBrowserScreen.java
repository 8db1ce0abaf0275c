/*
 * Gives the KYC browser activity its Hilt wiring: the constructor registers a
 * KycBrowserScreenInjector to run once the activity's context becomes available,
 * generatedComponent builds one ActivityComponentManager on first use, and the default ViewModel
 * factory is routed through Hilt's activity factory.
 */
package com.rensavan.smartsari.feature.kyc.presentation.browser;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.android.lib.browser.StandardBrowserScreen;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kyc.browser.di.KycBrowserScreenInjector;

public abstract class Hilt_KycBrowserScreen<E extends StandardBrowserScreen.ScreenArgs> extends StandardBrowserScreen<E> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_KycBrowserScreen() {
        addOnContextAvailableListener(new KycBrowserScreenInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the recheck inside the lock keeps concurrent first calls from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
