/*
 * A named configuration flag, resolved from an override, a cached supplier value or its default.
 * On a worker thread, resolve first refreshes the shared cache of every flag in FlagRegistry.flags
 * and then calls this flag's own supplier. On the main thread it only reads the cache, so
 * main-thread reads see the values from the last worker refresh.
 */
package measurement.internal;

import java.util.List;

public final class FlagValue {
    /**
     * Guards writes to cachedValue and main-thread reads of it, across all flags.
     */
    public static final Object GLOBAL_LOCK = new Object();
    public final Object instanceLock = new Object();
    public volatile Object cachedValue = null;
    public final String name;
    public final Object defaultValue;
    public final Object fallbackValue;
    public final androidx.lifecycle.o_2 supplier;

    public final Object resolve(Object overrideValue) {
        synchronized (this.instanceLock) {
        }
        if (overrideValue != null) {
            return overrideValue;
        }
        // With no flag context no supplier is consulted, so resolve(null) returns defaultValue.
        if (checks.Checks.flagContext == null) {
            return this.defaultValue;
        }
        synchronized (GLOBAL_LOCK) {
            if (threading.ThreadChecks.isMainThread()) {
                Object cached = this.cachedValue;
                return cached == null ? this.defaultValue : cached;
            }
        }
        try {
            // A supplier that is null or throws IllegalStateException leaves null in that flag's
            // cache; a SecurityException ends the loop and leaves the later flags with their old
            // cached values.
            List<FlagValue> list = FlagRegistry.flags;
            int size = list.size();
            int i = 0;
            while (i < size) {
                FlagValue flagValue = list.get(i);
                i++;
                if (threading.ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    androidx.lifecycle.o_2 flagSupplier = flagValue.supplier;
                    if (flagSupplier != null) {
                        value = flagSupplier.x();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (GLOBAL_LOCK) {
                    flagValue.cachedValue = value;
                }
            }
        } catch (SecurityException ignored) {
        }
        androidx.lifecycle.o_2 supplier = this.supplier;
        if (supplier == null) {
            return this.defaultValue;
        }
        // Errors from this flag's own supplier fall back to defaultValue.
        try {
            return supplier.x();
        } catch (SecurityException ignored) {
            return this.defaultValue;
        } catch (IllegalStateException ignored) {
            return this.defaultValue;
        }
    }

    public FlagValue(String name, Object defaultValue, Object fallbackValue, androidx.lifecycle.o_2 supplier) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.supplier = supplier;
    }
}
