/*
 * A process-wide least-recently-used cache of Lottie compositions keyed by string, shared through
 * the single static instance.
 */
package app.cache;

import com.airbnb.lottie.LottieComposition;

import androidx.collection.LruCache;

public class MemoryCache {
    public static final MemoryCache instance = new MemoryCache();
    public final LruCache<String, LottieComposition> bitmaps = new LruCache<>(10485760);
}
