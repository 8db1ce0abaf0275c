/*
 * Glide key that combines an inner signature key with an integer version, so changing the version
 * changes the disk cache key.
 */
package cache.signature;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class VersionedSignature implements Key {
    public final int version;
    public final Key signature;

    public VersionedSignature(int i, Key key) {
        this.version = i;
        this.signature = key;
    }

    @Override // dj.e_2
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.signature.updateDiskCacheKey(messageDigest);
        // The version is appended after the inner key's bytes as a 4-byte big-endian int; for
        // example, version 1 adds bytes 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    @Override // dj.e_2
    public boolean equals(Object obj) {
        if (!(obj instanceof VersionedSignature)) {
            return false;
        }
        VersionedSignature versionedSignature = (VersionedSignature) obj;
        // Keys are equal only when both the version and the inner signature match, which agrees
        // with hashCode combining the same two values.
        if (this.version == versionedSignature.version && this.signature.equals(versionedSignature.signature)) {
            return true;
        }
        return false;
    }

    @Override // dj.e_2
    public int hashCode() {
        return Util.hashCode(this.signature, this.version);
    }
}
