package paths;

import android.content.Context;

/** Answers storage-path requests from the context's directories. */
public final class PathHandler implements Native.Handler {
    public final Context context;

    public PathHandler(Context context) {
        this.context = context;
    }
}
