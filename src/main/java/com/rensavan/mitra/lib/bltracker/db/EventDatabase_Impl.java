/*
 * Builds the Room database for the tracker's event queue. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and validates the single event_payload table at schema
 * version 1. It then hands that delegate to the configured SQLite open helper factory.
 * createInvalidationTracker watches the same table, and eventDao lazily creates one EventDao_Impl
 * that all callers share.
 */
package com.rensavan.mitra.lib.bltracker.db;

import android.content.Context;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;


import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room's implementation of EventDatabase (written as the annotation processor would make it).
 */
public final class EventDatabase_Impl extends EventDatabase {
    /**
     * Holds the DAO once it is built; volatile so a thread that skips the lock in eventDao sees a
     * fully built object.
     */
    public volatile EventDao _eventDao;
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version and must match the @Database version, or the open helper treats
    // the file as needing migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // EventDao_Impl's insert turns an id of 0 into NULL, so AUTOINCREMENT picks the next id;
        // payload may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_payload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema's identity hash. On each open RoomOpenHelper compares it with the
        // hash passed below to detect a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c2e3d4b5a69788796a5b4c3d2e1f0')");
      }
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Room calls this when it rebuilds the schema destructively; only the event table is
        // dropped.
        db.execSQL("DROP TABLE IF EXISTS `event_payload`");
        if (EventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(EventDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (EventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(EventDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // mDatabase is set first so that queries made from the callbacks' onOpen run against this
        // open database.
        EventDatabase_Impl.this.mDatabase = db;
        EventDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (EventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            EventDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // After a migration, any leftover FTS sync triggers are dropped.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }
      @Override
      public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The expected shape: id is INTEGER NOT NULL at primary-key position 1, and payload is
        // nullable TEXT, with no foreign keys or indices.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsEventPayload = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsEventPayload.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEventPayload.put("payload", new androidx.room.util.TableInfo.Column("payload", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysEventPayload = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesEventPayload = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoEventPayload = new androidx.room.util.TableInfo("event_payload", _columnsEventPayload, _foreignKeysEventPayload, _indicesEventPayload);
        final androidx.room.util.TableInfo _existingEventPayload = androidx.room.util.TableInfo.read(db, "event_payload");
        // Any difference from the table as read from disk, such as a missing column or a changed
        // type, fails validation with both shapes in the message, and Room then refuses to open
        // the database.
        if (!_infoEventPayload.equals(_existingEventPayload)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "event_payload(app.event.EventPayload).\n"
                  + " Expected:\n" + _infoEventPayload + "\n"
                  + " Found:\n" + _existingEventPayload);
        }
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c2e3d4b5a69788796a5b4c3d2e1f0", "0f1e2d3c4b5a69788796a5b4c3d2e1f0");
    final Context context = config.context;
    final String name = config.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only event_payload is observed; with no shadow tables or views, both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "event_payload");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public void clearAllTables() {
    // false means no foreign keys need deferring while the table is emptied.
    performClear(false, "event_payload");
  }

  @Override
  public EventDao eventDao() {
    // Double-checked creation: the fast path reads the volatile field without locking. The second
    // null check inside the lock stops two threads that both saw null from building two DAOs.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }
}
