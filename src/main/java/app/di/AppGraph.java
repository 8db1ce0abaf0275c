package app.di;

import android.app.Application;

/**
 * The app's singletons, created on first use from the project's modules and constructors (what
 * the generated singleton component would hold).
 */
public final class AppGraph {
    public final Application application;

    AppGraph(Application application) {
        this.application = application;
    }
}
