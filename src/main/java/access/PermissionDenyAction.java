package access;

import java.util.Objects;

import markers.Marker;

/**
 * The event store's metadata reading, as the merged callbacks use it: rows of (event id, key,
 * value) are grouped into sets of Entry per event id, and Handler is the producer role that
 * CallbackDispatcher fills for a provider.
 */
public final class PermissionDenyAction {
    public static final Marker MARKER = new Marker();

    private PermissionDenyAction() {
    }

    /** Produces a value on each call. */
    public interface Handler {
        Object get();
    }

    /** One metadata key and value of an event; equal entries collapse in a set. */
    public static final class Entry {
        public final String key;
        public final String value;

        // The third argument is the shrinker's constructor marker; it is ignored.
        public Entry(String key, String value, Object marker) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) other;
            return Objects.equals(key, entry.key) && Objects.equals(value, entry.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
