package persistence;

import android.database.Cursor;

/**
 * Stand-in for the internals of datatransport's SQLiteEventStore (package-private in the real
 * library, not the real class): the per-database operation role and the cursor helper that reads a
 * cursor and closes it.
 */
public final class SQLiteEventStore {
    private SQLiteEventStore() {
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
