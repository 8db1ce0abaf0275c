/*
 * Room implementation of the number-suggestion database. On first creation it makes one
 * NumberSuggestionEntity table, keyed by number with a NOT NULL lastUsed integer, and writes
 * Room's identity hash; on open the table on disk is validated against the expected columns.
 * createOpenHelper wires these delegate steps into a SupportSQLiteOpenHelper made by the
 * configuration's factory, and onOpen stores the database and starts the invalidation tracker,
 * which watches only that table. The DAO is created lazily, once per database instance, and then
 * shared. No type converters or auto-migrations are declared.
 */
package com.rensavan.smartsari.feature.eload.local;

import android.content.Context;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import number.suggestion.data.NumberSuggestionDao;
import number.suggestion.data.NumberSuggestionDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ELoadDatabase_Impl extends ELoadDatabase {
  /**
   * Volatile, so a thread taking the unlocked fast path in numberSuggestionDao sees a fully
   * published DAO reference.
   */
  public volatile NumberSuggestionDao _numberSuggestionDao;

  // Builds the open helper that creates, opens and validates the database.
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1. The first hash passed after this delegate must equal the one
    // createAllTables writes into room_master_table, or opening an existing file fails the
    // identity check.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
      // Creates the tables.
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // number is the primary key, so each number has at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NumberSuggestionEntity` (`number` TEXT NOT NULL, `lastUsed` INTEGER NOT NULL, PRIMARY KEY(`number`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one master row for this id, replacing it rather than failing if
        // it already exists.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd11eeda5623c930eac37c7b9cd05f61d')");
      }

      // Drops the tables.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Only the entity table is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `NumberSuggestionEntity`");
        if (ELoadDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ELoadDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback is only checked for null, and a null entry throws
            // NullPointerException; none of its methods runs here or in onCreate.
            Objects.requireNonNull(ELoadDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (ELoadDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ELoadDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ELoadDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Keeps the opened database and notifies the registered callbacks.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The database is stored and the tracker set up before any callback's onOpen runs, so
        // callbacks see an initialized instance.
        ELoadDatabase_Impl.this.mDatabase = db;
        ELoadDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (ELoadDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ELoadDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ELoadDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers once migrations finish.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the table on disk against the expected schema.
      @Override
      public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNumberSuggestionEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        // The arguments are name, type, not-null and primary-key position: number is key column 1,
        // while lastUsed has position 0, so it is not part of the key.
        _columnsNumberSuggestionEntity.put("number", new androidx.room.util.TableInfo.Column("number", "TEXT", true, 1, null, 1));
        _columnsNumberSuggestionEntity.put("lastUsed", new androidx.room.util.TableInfo.Column("lastUsed", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysNumberSuggestionEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesNumberSuggestionEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoNumberSuggestionEntity = new androidx.room.util.TableInfo("NumberSuggestionEntity", _columnsNumberSuggestionEntity, _foreignKeysNumberSuggestionEntity, _indicesNumberSuggestionEntity);
        // The live layout is compared whole with the expected one. For example, a file whose table
        // lacks lastUsed yields a Found listing with only number, and validation fails with that
        // message.
        final androidx.room.util.TableInfo _existingNumberSuggestionEntity = androidx.room.util.TableInfo.read(db, "NumberSuggestionEntity");
        if (!_infoNumberSuggestionEntity.equals(_existingNumberSuggestionEntity)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "NumberSuggestionEntity(com.rensavan.smartsari.feature.eload.local.NumberSuggestionEntity).\n"
                  + " Expected:\n" + _infoNumberSuggestionEntity + "\n"
                  + " Found:\n" + _existingNumberSuggestionEntity);
        }
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d11eeda5623c930eac37c7b9cd05f61d", "a4140a969ee52dec93ca7cccc5801c7c");
    final Context context = config.context;
    final String name = config.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    // The helper comes from the configured factory, and opening it later drives the delegate
    // above.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, and NumberSuggestionEntity is the only tracked table,
    // so observers are notified only of changes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NumberSuggestionEntity");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(NumberSuggestionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations, matching the empty spec set above.
    return Arrays.asList(new androidx.room.migration.Migration[0]);
  }

  @Override
  public void clearAllTables() {
    // Empties the single table; false because the schema declares no foreign keys.
    performClear(false, "NumberSuggestionEntity");
  }

  @Override
  public NumberSuggestionDao numberSuggestionDao() {
    // Double-checked creation. The unlocked check returns an existing DAO without locking, and the
    // second check under the lock stops two threads that both saw null from building two DAOs, so
    // the later thread returns the first one's instance.
    if (_numberSuggestionDao != null) {
      return _numberSuggestionDao;
    } else {
      synchronized(this) {
        if(_numberSuggestionDao == null) {
          _numberSuggestionDao = new NumberSuggestionDaoImpl(this);
        }
        return _numberSuggestionDao;
      }
    }
  }
}
