/*
 * Shared settings for one image request, typed by the result the callbacks receive. buildOptions
 * turns the size, decode, cache and hardware settings into Glide RequestOptions, and subclasses
 * extend that object after calling it.
 */
package app.image3;

import android.graphics.Bitmap;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImageOptions<T> {
    public Function0<Unit> onStart;
    public Function1<? super T, Unit> onSuccess;
    public Function0<Unit> onCancel;
    /**
     * Read back through getTransformation and copied by BitmapOptions.toDrawableOptions.
     */
    public Transformation<Bitmap> thumbnailRequest;
    public boolean allowHardware;
    public boolean skipCache;
    public RequestSize requestSize;
    /**
     * The default of 1 makes requests decode as RGB_565 unless setScaleType changes it.
     */
    public int scaleType = 1;
    public boolean fadeEnabled = true;

    public RequestOptions buildOptions() {
        RequestOptions options = new RequestOptions();
        RequestSize size = this.requestSize;
        if (size != null) {
            // Makes Glide load at exactly this size instead of the target view's size.
            options.override(size.getWidth(), size.getHeight());
        }
        // A value of 1 selects the lighter RGB_565 decoding
        DecodeFormat decodeFormat;
        if (scaleType == 1) {
            decodeFormat = DecodeFormat.PREFER_RGB_565;
        } else {
            decodeFormat = DecodeFormat.PREFER_ARGB_8888;
        }
        // The same format goes to both still-image and GIF decoding, so both kinds follow
        // scaleType.
        options.set(Downsampler.DECODE_FORMAT, decodeFormat).set(GifOptions.DECODE_FORMAT, decodeFormat);
        // DATA keeps the original fetched data on disk, not the transformed result. A different
        // size or transformation therefore decodes again from disk without fetching again.
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
        options.skipMemoryCache(skipCache);
        if (allowHardware) {
            // The option is written only when allowHardware is true; otherwise Glide's own default
            // applies. Hardware bitmaps cannot be drawn into with a software Canvas.
            options.set(Downsampler.ALLOW_HARDWARE_CONFIG, true);
        }
        return options;
    }

    // The per-options Glide transformation (Kotlin callers read it as transformation).
    public final Transformation<Bitmap> getTransformation() {
        return thumbnailRequest;
    }

    public final void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }
}
