/*
 * Hands out a compiled SQL statement for the text returned by cacheKey, compiling it once and
 * lending that one statement to a single caller at a time. A caller passes the statement back to
 * reset when done. Only the identical cached object clears the flag, so passing a freshly compiled
 * extra statement to reset leaves the flag set.
 */
package app.dispatch;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavan.mitra.lib.bltracker.db.EventDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyValueHolder {
    public volatile SupportSQLiteStatement value;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final EventDatabase store;

    public LazyValueHolder(EventDatabase store) {
        this.store = store;
    }

    public abstract String cacheKey();

    /**
     * Readies the database before compiling on its writable connection.
     */
    public final SupportSQLiteStatement createValue() {
        String cacheKey = cacheKey();
        EventDatabase store = this.store;
        store.ensureReady();
        store.prepare();
        return store.getOpenHelper().getWritableDatabase().compileStatement(cacheKey);
    }

    public SupportSQLiteStatement get() {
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

    public void reset(SupportSQLiteStatement expected) {
        if (expected == this.value) {
            this.initialized.set(false);
        }
    }
}
