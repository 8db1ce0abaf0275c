package app.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One shared value is handed to a single caller at a time, and other callers get a fresh one. Pass
 * the shared value to reset before another caller can claim it.
 */
public abstract class LazyValueHolder {
    public volatile m1.d_2 value;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final GlideUrlUtils store;

    public LazyValueHolder(GlideUrlUtils store) {
        this.store = store;
    }

    public abstract String cacheKey();

    public final m1.d_2 createValue() {
        String cacheKey = cacheKey();
        GlideUrlUtils store = this.store;
        store.ensureReady();
        store.prepare();
        return store.factory.w3().g1(cacheKey);
    }

    public m1.d_2 get() {
        this.store.ensureReady();
        // Only one caller at a time gets the shared value; others get a fresh one.
        if (this.initialized.compareAndSet(false, true)) {
            if (this.value == null) {
                this.value = createValue();
            }
            return this.value;
        }
        return createValue();
    }

    /**
     * A fresh copy never matches, so it leaves the claim in place. The shared value is kept after
     * reset and reused without being recreated.
     */
    public void reset(m1.d_2 expected) {
        if (expected == this.value) {
            this.initialized.set(false);
        }
    }
}
