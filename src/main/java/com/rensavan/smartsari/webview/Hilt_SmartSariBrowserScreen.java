/*
 * Abstract base for the browser screen that connects it to Hilt. The constructor registers a
 * BrowserScreenInjector to run once a context is available. generatedComponent creates the
 * activity component manager only once, even under concurrent calls, using double-checked locking
 * on componentLock. The default ViewModel factory is routed through Hilt's activity factory.
 */
package com.rensavan.smartsari.webview;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.rensavan.android.lib.browser.StandardBrowserScreen;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import webview.injection.BrowserScreenInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SmartSariBrowserScreen<E extends StandardBrowserScreen.ScreenArgs> extends StandardBrowserScreen<E> implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that sees the field set also sees the fully constructed manager; the
     * unlocked first check relies on this.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SmartSariBrowserScreen() {
        addOnContextAvailableListener(new BrowserScreenInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt as the delegate, so view models are created
        // through Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
