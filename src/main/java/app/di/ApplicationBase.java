/*
 * Application base class that owns the app-wide Hilt component. The component manager creates the
 * singleton component from this application on first request. onCreate injects the application
 * before the framework's own onCreate runs.
 */
package app.di;

import android.app.Application;

import com.rensavan.smartsari.SariSariApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ApplicationBase extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Supplies the singleton component with this application as its argument.
            return new AppComponents.SingletonC(ApplicationBase.this);
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((SariSariApplicationInjector) generatedComponent()).injectApplication((SariSariApplication) this);
        // Runs only after injection, so injected fields are already set when the inherited
        // onCreate executes.
        super.onCreate();
    }
}
