/*
 * Declares the Room queries for the tracker's event queue: insert one event, read all of them in
 * id order, count them, and clear the table.
 */
package com.rensavan.mitra.lib.bltracker.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.event.EventPayload;

/**
 * Queued tracker events.
 */
@Dao
public interface EventDao {
    @Insert
    void insert(EventPayload event);

    @Query("SELECT * FROM event_payload ORDER BY id")
    List<EventPayload> getAll();

    @Query("SELECT COUNT(*) FROM event_payload")
    int getCount();

    @Query("DELETE FROM event_payload")
    void deleteEvents();
}
