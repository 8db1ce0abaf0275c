/*
 * Registers the shared AppLifecycleTracker as activity lifecycle callbacks on the application, at
 * most once. pause() holds the tracker's lock, checks its registered flag, and sets that flag only
 * after registration has actually happened.
 */
package app.init;

import android.app.Application;
import android.content.Context;

import app.bridge.AppBridge;

import lifecycle.AppLifecycleTracker;

public final class LifecycleRegistrar implements AppBridge {
    public final Application application;

    public LifecycleRegistrar(Application application) {
        this.application = application;
    }

    @Override // app.bridge.AppBridge
    public void pause() {
        AppLifecycleTracker.Companion companion = AppLifecycleTracker.companion;
        AppLifecycleTracker value = AppLifecycleTracker.holder.getValue();
        Context context = this.application;
        synchronized (value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            if (!value.registered) {
                Context applicationContext = context.getApplicationContext();
                // If the application context is not an Application, nothing is registered and the
                // flag stays false, so a later call tries again.
                if (applicationContext instanceof Application) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(value);
                    value.registered = true;
                }
            }
        }
    }
}
