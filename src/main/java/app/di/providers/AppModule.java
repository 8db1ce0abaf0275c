/*
 * Supplies the Application instance to dependency injection, taken from Hilt's
 * ApplicationContextModule.
 */
package app.di.providers;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class AppModule {
    public static Application provideApplication(ApplicationContextModule applicationComponent) {
        // Takes the module's Context and resolves it to its Application through Hilt's Contexts
        // helper.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent));
        // A null result stops here with a NullPointerException carrying this message, instead of
        // passing null on to dependents.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
