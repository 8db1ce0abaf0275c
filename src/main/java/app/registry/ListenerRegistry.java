/*
 * Groups listeners under string keys that are kept in first-use order; each listener is a decoder
 * with an input class and a result class. listenersFor registers a key and returns its live list
 * for adding, and findHandlers walks the keys in that order to collect distinct result classes.
 * Both methods lock on the instance.
 */
package app.registry;

import core.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenerRegistry {

    public final List<String> keys = new ArrayList<>();
    public final Map<String, List<Listener<?, ?>>> listenersByKey = new HashMap<>();

    /**
     * Walks keys in order, then each list in order, and keeps the result classes of listeners that
     * accept cls and produce something assignable to cls2, with no duplicates; for example, two
     * matching String listeners give one String entry.
     */
    public synchronized <T, R> List<Class<R>> findHandlers(Class<T> cls, Class<R> cls2) {
        ArrayList arrayList = new ArrayList();
        for (String str : this.keys) {
            List<Listener<?, ?>> list2 = this.listenersByKey.get(str);
            if (list2 != null) {
                for (Listener<?, ?> listener : list2) {
                    if (listener.matches(cls, cls2) && !arrayList.contains(listener.resultType)) {
                        arrayList.add(listener.resultType);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns the stored list itself, so listeners the caller adds are seen by findHandlers; an
     * unknown key gets a new empty list stored under it.
     */
    public final synchronized List<Listener<?, ?>> listenersFor(String str) {
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        List<Listener<?, ?>> list = this.listenersByKey.get(str);
        if (list != null) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        this.listenersByKey.put(str, arrayList);
        return arrayList;
    }

    public static class Listener<T, R> {
        public final Class<T> eventType;
        public final ResourceDecoder<T, R> handler;
        public final Class<R> resultType;

        public Listener(Class<T> cls, Class<R> cls2, ResourceDecoder<T, R> decoder) {
            this.eventType = cls;
            this.resultType = cls2;
            this.handler = decoder;
        }

        /**
         * True when cls is the event type or a subclass of it, and the result type is cls2 or a
         * subclass of it.
         */
        public boolean matches(Class<?> cls, Class<?> cls2) {
            return this.eventType.isAssignableFrom(cls) && cls2.isAssignableFrom(this.resultType);
        }
    }
}
