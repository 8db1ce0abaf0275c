package app.provider;

import app.config.ConfigHolder;

/** Joins the local source, the file access, the options and the client settings. */
public final class SourceCoordinator {
    public final LocalSource local;
    public final FileChooserAction files;
    public final SourceOptions options;
    public final ConfigHolder config;

    public SourceCoordinator(LocalSource local, FileChooserAction files, SourceOptions options, ConfigHolder config) {
        this.local = local;
        this.files = files;
        this.options = options;
        this.config = config;
    }
}
