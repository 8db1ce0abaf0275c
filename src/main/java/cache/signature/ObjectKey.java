/*
 * Glide cache key that wraps any non-null object. The disk cache digest is fed the bytes of the
 * object's toString in Key.CHARSET, while equals and hashCode delegate to the object itself.
 */
package cache.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

import text.ContextFactory;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        Objects.requireNonNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override // dj.e_2
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects with the same toString output give the same disk key even when equals says
        // they differ, so toString must tell them apart.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder g = ContextFactory.newBuilder("ObjectKey{object=");
        g.append(this.object);
        g.append('}');
        return g.toString();
    }
}
