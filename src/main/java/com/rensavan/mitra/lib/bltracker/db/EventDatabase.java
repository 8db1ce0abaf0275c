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
}
