package app.provider;

import android.content.Context;

/** The asset-pack file access: the context whose files it reads and the settings it was built with. */
public final class FileChooserAction {
    public final Context context;
    public final Object config;

    public FileChooserAction(Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
