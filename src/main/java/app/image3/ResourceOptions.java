/*
 * GIF-drawable options that skip Glide's memory cache by default.
 */
package app.image3;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class ResourceOptions extends ImageOptions<GifDrawable> {
    public ResourceOptions() {
        skipCache = true;
    }
}
