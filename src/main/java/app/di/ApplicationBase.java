package app.di;

import android.app.Application;

import com.rensavan.smartsari.SariSariApplication;

import app.bridge.AppBridge;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ApplicationBase extends Application implements GeneratedComponentManager {
    /**
     * The manager is created with the object, so generatedComponent() is usable by the time
     * onCreate runs.
     */
    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new AppBridge() {
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.z();
    }

    /**
     * Injection runs before super.onCreate(), so injected fields are already set when base-class
     * creation logic runs.
     */
    @Override
    public void onCreate() {
        ((SariSariApplicationInjector) generatedComponent()).injectApplication((SariSariApplication) this);
        super.onCreate();
    }
}
