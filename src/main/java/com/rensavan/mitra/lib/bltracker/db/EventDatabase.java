package com.rensavan.mitra.lib.bltracker.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.event.EventPayload;

/**
 * The tracker's queue ("event-db").
 */
@Database(entities = {EventPayload.class}, version = 1, exportSchema = false)
public abstract class EventDatabase extends RoomDatabase {
    public abstract EventDao eventDao();

    /** Room's main-thread check before a statement is compiled, under the name app/dispatch/LazyValueHolder calls. */
    public void ensureReady() {
        assertNotMainThread();
    }

    /** Room's check that no suspending transaction is open, under the name app/dispatch/LazyValueHolder calls. */
    public void prepare() {
        assertNotSuspendingTransaction();
    }
}
