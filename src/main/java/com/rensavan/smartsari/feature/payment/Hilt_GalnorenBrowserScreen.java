/*
 * Activity base for GalnorenBrowserScreen that owns its Hilt activity component and routes default
 * view-model creation through Hilt. The constructor registers GalnorenBrowserScreenInjector with
 * addOnContextAvailableListener. generatedComponent builds the ActivityComponentManager lazily.
 */
package com.rensavan.smartsari.feature.payment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.android.lib.browser.StandardBrowserScreen;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.galnoren.GalnorenBrowserScreenInjector;

/**
 * Activity base for GalnorenBrowserScreen. Injection waits until a context is available.
 */
public abstract class Hilt_GalnorenBrowserScreen<E extends StandardBrowserScreen.ScreenArgs> extends StandardBrowserScreen<E> implements GeneratedComponentManager {
    /**
     * Volatile for the unlocked read in generatedComponent.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // ----------------------------------------------------------
    // Setup components references.
    // ----------------------------------------------------------
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: threads that both see null serialize on componentLock and only
        // the first constructs the manager, while later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // ---------------------------------------------------------
    // Override base component
    // ---------------------------------------------------------

    public Hilt_GalnorenBrowserScreen() {
        addOnContextAvailableListener(new GalnorenBrowserScreenInjector(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the base factory, which still handles view models Hilt
        // does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
