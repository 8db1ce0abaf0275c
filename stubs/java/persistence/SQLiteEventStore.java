package persistence;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/**
 * Stand-in for the internals of datatransport's SQLiteEventStore (package-private in the real
 * library, not the real class): the per-database operation role and the cursor helper that reads a
 * cursor and closes it.
 */
public final class SQLiteEventStore {
    private SQLiteEventStore() {
    }

    /** The encoding of events stored without one. */
    public static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    /** The client-health store that counts dropped events (the real store is one itself). */
    public ClientHealthMetricsStore clientHealthMetricsStore;

    public SQLiteEventStore(ClientHealthMetricsStore clientHealthMetricsStore) {
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }

    /** Counts events of a log source dropped for the given reason. */
    public void recordDroppedEvent(long count, LogEventDropped.Reason reason, String logSource) {
        clientHealthMetricsStore.recordLogEventDropped(count, reason, logSource);
    }

    /** A step run on a cursor (the store's cursor readers). */
    public interface CursorFunction extends Operation {
    }

    /** One step run on the store's database or on a cursor. */
    public interface Operation {
        Object apply(Object input);
    }

    /** Reads the cursor with the reader, then closes it. */
    public static Object mapCursor(Cursor cursor, Operation reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
