package app.di.providers;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import common.ContextUtils;
import component.ApplicationComponent;

public final class AppModule implements Provider {
    public static Application provideApplication(ApplicationComponent applicationComponent) {
        Application application = ContextUtils.getApplication(applicationComponent.applicationContext);
        // Turns a null application into a NullPointerException at injection time, since callers
        // expect a non-null value.
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
