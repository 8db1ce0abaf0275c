/*
 * Glide cache key that adds no bytes to the disk cache digest; one shared instance is exposed as
 * INSTANCE.
 */
package cache.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override // dj.e_2
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override // java.lang.Object
    public String toString() {
        return "EmptySignature";
    }
}
