package app.cache;

import bitmap.CachedBitmap;

import collection.LruMap;

public class MemoryCache {
    public static final MemoryCache instance = new MemoryCache();
    /**
     * One shared map for the app, sized 10485760 = 10 × 1024 × 1024.
     */
    public final LruMap<String, CachedBitmap> bitmaps = new LruMap<>(10485760);
}
