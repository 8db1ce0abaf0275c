package com.rensavan.smartsari.feature.eload.local;

import android.content.Context;

import app.dispatch.c0;
import app.dispatch.l_2;
import app.dispatch.p_2;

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

/**
 * Concrete database. It builds the open helper, describes the single NumberSuggestionEntity table
 * and hands out one shared DAO.
 */
public final class ELoadDatabase_Impl extends ELoadDatabase {
  /**
   * Volatile, so the unlocked read in numberSuggestionDao sees a fully built DAO.
   */
  public volatile NumberSuggestionDao _numberSuggestionDao;

  // Builds the open helper that creates, opens and validates the database.
  @Override
  public m1.b_2 d(l_2 config) {
    final c0 _openCallback = new c0(config, new c0.a_2(1) {
      // Creates the tables.
      @Override
      public void a(m1.a_2 db) {
        // `number` is the primary key, giving one row per number; `lastUsed` may not be null.
        ui.shimmer.L0("CREATE TABLE IF NOT EXISTS `NumberSuggestionEntity` (`number` TEXT NOT NULL, `lastUsed` INTEGER NOT NULL, PRIMARY KEY(`number`))");
        ui.shimmer.L0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same hash as the first string passed to c0 below; keep the two equal when the
        // schema changes.
        ui.shimmer.L0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd11eeda5623c930eac37c7b9cd05f61d')");
      }

      // Drops the tables.
      @Override
      public void b(m1.a_2 db) {
        ui.shimmer.L0("DROP TABLE IF EXISTS `NumberSuggestionEntity`");
        if (ELoadDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = ELoadDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(ELoadDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(m1.a_2 db) {
        if (ELoadDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = ELoadDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(ELoadDatabase_Impl.this.g.get(_i));
          }
        }
      }

      // Keeps the opened database and notifies the registered callbacks.
      @Override
      public void d(m1.a_2 db) {
        // Stored before the callbacks run, so they see the opened database.
        ELoadDatabase_Impl.this.a = db;
        ELoadDatabase_Impl.this.k(db);
        if (ELoadDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = ELoadDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ELoadDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public void e(m1.a_2 db) {
      }

      @Override
      public void f(m1.a_2 db) {
        k1.c_2.a(db);
      }

      // Checks the table on disk against the expected schema.
      @Override
      public c0.b_2 g(m1.a_2 db) {
        // Expected shape: both columns are NOT NULL, `number` is primary-key position 1 and
        // `lastUsed` is 0, meaning it is not part of the key.
        final HashMap<String, k1.d_2.a_2> _columnsNumberSuggestionEntity = new HashMap<String, k1.d_2.a_2>(2);
        _columnsNumberSuggestionEntity.put("number", new k1.d_2.a_2("number", "TEXT", true, 1, null, 1));
        _columnsNumberSuggestionEntity.put("lastUsed", new k1.d_2.a_2("lastUsed", "INTEGER", true, 0, null, 1));
        // The table has no foreign keys and no indices, so both sets stay empty.
        final HashSet<k1.d_2.b_2> _foreignKeysNumberSuggestionEntity = new HashSet<k1.d_2.b_2>(0);
        final HashSet<k1.d_2.d_3> _indicesNumberSuggestionEntity = new HashSet<k1.d_2.d_3>(0);
        final k1.d_2 _infoNumberSuggestionEntity = new k1.d_2("NumberSuggestionEntity", _columnsNumberSuggestionEntity, _foreignKeysNumberSuggestionEntity, _indicesNumberSuggestionEntity);
        final k1.d_2 _existingNumberSuggestionEntity = k1.d_2.a(db, "NumberSuggestionEntity");
        // Any difference, such as a nullable `lastUsed` on disk, returns false with a message
        // listing Expected and Found.
        if (!_infoNumberSuggestionEntity.equals(_existingNumberSuggestionEntity)) {
          return new c0.b_2(false, "NumberSuggestionEntity(com.rensavan.smartsari.feature.eload.local.NumberSuggestionEntity).\n"
                  + " Expected:\n" + _infoNumberSuggestionEntity + "\n"
                  + " Found:\n" + _existingNumberSuggestionEntity);
        }
        return new c0.b_2(true, null);
      }
    }, "d11eeda5623c930eac37c7b9cd05f61d", "a4140a969ee52dec93ca7cccc5801c7c");
    final Context context = config.b;
    final String name = config.c;
    // A null context fails here with IllegalArgumentException before any helper is created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final m1.b_2.b_3 _sqliteConfig = new m1.b_2.b_3(context, name, _openCallback, false);
    final m1.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public p_2 c() {
    // There are no shadow or view tables; only NumberSuggestionEntity is listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new p_2(this, _shadowTablesMap, _viewTables, "NumberSuggestionEntity");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(NumberSuggestionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends j1.a_2>> f() {
    final HashSet<Class<? extends j1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends j1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<j1.b_2> e(final Map<Class<? extends j1.a_2>, j1.a_2> autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is always empty.
    return Arrays.asList(new j1.b_2[0]);
  }

  @Override
  public NumberSuggestionDao numberSuggestionDao() {
    if (_numberSuggestionDao != null) {
      return _numberSuggestionDao;
    } else {
      // The second null test inside the lock stops two threads from each building a DAO.
      synchronized(this) {
        if(_numberSuggestionDao == null) {
          _numberSuggestionDao = new NumberSuggestionDaoImpl(this);
        }
        return _numberSuggestionDao;
      }
    }
  }
}
