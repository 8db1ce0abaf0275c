package cache.signature;

import core.e_2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SignatureCache {
    /**
     * Shared across threads; ConcurrentHashMap allows concurrent reads and inserts without
     * external locking.
     */
    public static final ConcurrentMap<String, e_2> signatureCache = new ConcurrentHashMap<>();
}
