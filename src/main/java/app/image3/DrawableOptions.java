/*
 * Extends the shared Glide request settings with drawable-specific ones: placeholder and error
 * resources, a GIF animation switch, a fit or crop transformation, and a listener that
 * ImageTargetListener forwards load results to.
 */
package app.image3;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class DrawableOptions extends ImageOptions<Drawable> {
    public int placeholderResId;
    public int errorResId;
    public boolean disableAnimation;
    public boolean fitCenter;
    public boolean centerCrop;
    public RequestListener<Drawable> listener;
    public boolean cacheEnabled = true;

    @Override
    public RequestOptions buildOptions() {
        // Starts from the base settings (size override, decode format, caching) and adds to that
        // same object.
        RequestOptions options = super.buildOptions();
        if (disableAnimation) {
            options.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
        }
        // Both resource ids are applied in every case, including their default value of 0.
        options.error(errorResId);
        options.placeholder(placeholderResId);
        if (fitCenter) {
            options.fitCenter();
        }
        // When both are set, the center crop's transformation replaces the fit.
        if (centerCrop) {
            options.centerCrop();
        }
        return options;
    }
}
