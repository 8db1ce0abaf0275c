package app.provider;

import app.provider.NavControllerHelper.RemoteSource;

import app.inject.Provider;

/** The asset-pack requests: file access, two sources resolved on use, and the remote side. */
public final class BrowserUtils {
    public final FileChooserAction files;
    public final Provider first;
    public final Provider second;
    public final RemoteSource remote;

    public BrowserUtils(FileChooserAction files, Provider first, Provider second, RemoteSource remote) {
        this.files = files;
        this.first = first;
        this.second = second;
        this.remote = remote;
    }
}
