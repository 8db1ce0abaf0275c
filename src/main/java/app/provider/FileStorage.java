package app.provider;

import app.provider.NavControllerHelper.DispatcherSet;

import android.content.Context;

import java.io.File;

/** The folder the asset packs are stored in, with what the storage works with. */
public final class FileStorage {
    /** The storage folder's name inside the external files folder when none is given. */
    public static final String DEFAULT = "assetpacks";

    public final File folder;
    public final HttpUrlParts urlParts;
    public final DispatcherSet dispatchers;
    public final Context context;
    public final CoroutineJob job;
    public final dagger.Lazy configuration;

    public FileStorage(File folder, HttpUrlParts urlParts, DispatcherSet dispatchers, Context context, CoroutineJob job, dagger.Lazy configuration) {
        this.folder = folder;
        this.urlParts = urlParts;
        this.dispatchers = dispatchers;
        this.context = context;
        this.job = job;
        this.configuration = configuration;
    }
}
