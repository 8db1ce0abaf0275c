/*
 * Read-only iterator over the keys of an EventParams data map; next casts each key to String, so a
 * key that is not a String throws ClassCastException, and remove always throws.
 */
package measurement.internal;

import java.util.Iterator;

public final class KeyIterator implements Iterator {
    public final Iterator keys;

    public KeyIterator(EventParams params) {
        this.keys = params.data.keySet().iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override // java.util.Iterator
    public final String next() {
        return (String) this.keys.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
