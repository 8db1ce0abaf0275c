/*
 * Groups what image decoding is given: the header parsers, two AppBridge pools, a ContentResolver
 * and an ImageLoader.
 */
package app.image;

import android.content.ContentResolver;

import app.bridge.AppBridge;

import com.bumptech.glide.load.ImageHeaderParser;

import imageloading.ImageLoader;

import java.util.List;

public class ImageDecoderConfig {
    /**
     * Built once with a null argument and shared by every ImageDecoderConfig.
     */
    public static final ImageLoader defaultOptions = new ImageLoader(null);
    public final AppBridge arrayPool;
    public final AppBridge bitmapPool;
    public final ContentResolver contentResolver;
    public final ImageLoader loader;
    public final List<ImageHeaderParser> parsers;

    public ImageDecoderConfig(List<ImageHeaderParser> parsers, AppBridge arrayPool, AppBridge bitmapPool, ContentResolver contentResolver) {
        // loader always takes the shared defaultOptions, because the constructor has no parameter
        // for it.
        ImageLoader imageLoader = defaultOptions;
        this.loader = imageLoader;
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
