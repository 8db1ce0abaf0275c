/*
 * Shared thread-safe map from string keys to Glide Key objects, open to concurrent reads and
 * writes.
 */
package cache.signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SignatureCache {
    public static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();
}
