/*
 * Runs the event-queue queries against the Room database by hand. Writes go through an insertion
 * adapter or a shared DELETE statement inside a transaction that commits only when the statement
 * finishes. Reads acquire a pooled query, walk the cursor, then close the cursor and release the
 * query in finally. Each method first asserts that no suspending transaction is open.
 */
package com.rensavan.mitra.lib.bltracker.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.event.EventPayload;

/**
 * Room's implementation of EventDao (written as the annotation processor would make it).
 */
public final class EventDao_Impl implements EventDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<EventPayload> insertionAdapter;
    private final SharedSQLiteStatement deleteAll;

    public EventDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<EventPayload>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new event with id 0 gets the next
                // AUTOINCREMENT id. An event with id 5 keeps 5, and a clash with an existing row
                // aborts.
                return "INSERT OR ABORT INTO `event_payload` (`id`,`payload`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EventPayload entity) {
                statement.bindLong(1, entity.id);
                // payload is a nullable TEXT column, so a null payload is bound as SQL NULL.
                if (entity.payload == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.payload);
                }
            }
        };
        this.deleteAll = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM event_payload";
            }
        };
    }

    @Override
    public void insert(EventPayload event) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(event);
            // Without this mark endTransaction rolls back, so an exception from the insert leaves
            // the table unchanged.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<EventPayload> getAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM event_payload ORDER BY id", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
            // Sized by the row count so the list never has to grow; an empty table yields an empty
            // list.
            List<EventPayload> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                EventPayload item = new EventPayload(cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex));
                // id is set after construction because the constructor takes only the payload.
                item.id = cursor.getLong(idIndex);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public int getCount() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM event_payload", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // COUNT(*) returns one row; the 0 fallback covers a cursor that has none.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void deleteEvents() {
        database.assertNotSuspendingTransaction();
        // The statement is shared, so release in finally hands it back for later calls to reuse.
        SupportSQLiteStatement statement = deleteAll.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAll.release(statement);
        }
    }
}
