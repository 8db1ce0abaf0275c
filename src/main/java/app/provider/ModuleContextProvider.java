/*
 * Returns the context held by its AppModule on every call, reading the module's final field each
 * time.
 */
package app.provider;

import android.content.Context;

/** Provides the module's context. */
public final class ModuleContextProvider implements ContextProvider {
    public final AppModule module;

    public ModuleContextProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Context loadPendingCards() {
        return module.context;
    }
}
