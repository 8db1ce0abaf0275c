/*
 * Keeps an ordered list of entries, each pairing a class with an AppBridge provider; the list is
 * public and mutable, and this class does no lookup or locking of its own.
 */
package app.registry;

import app.bridge.AppBridge;

import java.util.ArrayList;
import java.util.List;

public class FactoryRegistry {

    public final List<FactoryEntry<?>> entries = new ArrayList<>();

    public static final class FactoryEntry<T> {
        public final Class<T> type;
        public final AppBridge provider;

        public FactoryEntry(Class<T> cls, AppBridge appBridge) {
            this.type = cls;
            this.provider = appBridge;
        }
    }
}
