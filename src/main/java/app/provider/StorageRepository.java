/*
 * Stores six collaborators given at construction in final public fields and does nothing else. Its
 * two configuration dependencies are dagger.Lazy, so their values are created only when a user
 * first calls get on them.
 */
package app.provider;

import app.provider.NavControllerHelper.DispatcherSet;

import up.ClientConfig;

/** The asset-pack storage: file access, the manifest, the dispatchers and the client settings. */
public final class StorageRepository {
    public final FileChooserAction action;
    public final dagger.Lazy firstConfiguration;
    /**
     * Typed as the Manifest base class, so a LocalSource or any other subclass can be passed.
     */
    public final Manifest manifest;
    public final dagger.Lazy secondConfiguration;
    public final DispatcherSet dispatchers;
    public final ClientConfig config;

    public StorageRepository(FileChooserAction action, dagger.Lazy firstConfiguration, Manifest manifest, dagger.Lazy secondConfiguration, DispatcherSet dispatchers, ClientConfig config) {
        this.action = action;
        this.firstConfiguration = firstConfiguration;
        this.manifest = manifest;
        this.secondConfiguration = secondConfiguration;
        this.dispatchers = dispatchers;
        this.config = config;
    }
}
