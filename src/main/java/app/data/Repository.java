package app.data;

import android.content.Context;

/** The asset-pack repository of one module context. */
public final class Repository {
    public final Context context;

    public Repository(Context context) {
        this.context = context;
    }
}
