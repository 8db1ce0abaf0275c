package provider;

import android.content.Context;

/** A context together with the resources it is used with. */
public final class ImageHolderSource {
    public final Context context;
    public final ResourceHolder resources;

    public ImageHolderSource(Context context, ResourceHolder resources) {
        this.context = context;
        this.resources = resources;
    }
}
