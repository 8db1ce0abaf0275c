package app.provider;

import app.provider.NavControllerHelper.RemoteSource;

import app.inject.Provider;

/** The asset packs stored on the device; the storage repository reads it as their manifest. */
public final class LocalSource extends Manifest {
    public final FileChooserAction files;
    public final Provider first;
    public final RemoteSource remote;
    public final Provider second;

    public LocalSource(FileChooserAction files, Provider first, RemoteSource remote, Provider second) {
        this.files = files;
        this.first = first;
        this.remote = remote;
        this.second = second;
    }
}
