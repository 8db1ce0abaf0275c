/*
 * Room database implementation for the single ReceiptEntity table. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates, drops and validates that table at schema version 1, then
 * hands it to the configured SupportSQLiteOpenHelper factory. When the database opens, onOpen
 * stores it in mDatabase, starts the invalidation tracker and notifies registered callbacks, in
 * that order. receiptDao lazily builds one ReceiptDaoImpl bound to this database. The tracker,
 * clearAllTables and the schema check all cover only ReceiptEntity.
 */
package com.rensavan.smartsari.lib.receipt.local;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import app.receipt.ReceiptDao;
import app.receipt.ReceiptDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiptDatabase_Impl extends ReceiptDatabase {
    public volatile ReceiptDao receiptDao;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is the schema version. RoomOpenHelper compares the two hash strings passed
        // after the delegate with room_master_table to tell whether the stored schema matches this
        // code.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Every column is NOT NULL, id is an autoincrementing key, date is stored as an
                // INTEGER, and price is kept as TEXT rather than a number.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ReceiptEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `categoryCode` TEXT NOT NULL, `date` INTEGER NOT NULL, `productName` TEXT NOT NULL, `price` TEXT NOT NULL, `attributes` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash in the master table so the next open can detect
                // a schema change. It must equal the first hash given to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04e1dc5abe08e98eec4aaae97af81974')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Only the receipt table is dropped; the master table is not dropped here.
                _db.execSQL("DROP TABLE IF EXISTS `ReceiptEntity`");
                if (ReceiptDatabase_Impl.this.mCallbacks != null) {
                    int _size = ReceiptDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(ReceiptDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (ReceiptDatabase_Impl.this.mCallbacks != null) {
                    int _size = ReceiptDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(ReceiptDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker starts and before callbacks run, so both see
                // the open database.
                ReceiptDatabase_Impl.this.mDatabase = _db;
                ReceiptDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ReceiptDatabase_Impl.this.mCallbacks != null) {
                    int _size = ReceiptDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ReceiptDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Runs before any migration step to drop full-text-search sync triggers.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Expected layout: seven columns, all not-null. Only id has primary key position
                // 1, the others have 0, and there are no foreign keys or indices.
                HashMap<String, androidx.room.util.TableInfo.Column> _columnsReceiptEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                _columnsReceiptEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsReceiptEntity.put("category", new androidx.room.util.TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsReceiptEntity.put("categoryCode", new androidx.room.util.TableInfo.Column("categoryCode", "TEXT", true, 0, null, 1));
                _columnsReceiptEntity.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsReceiptEntity.put("productName", new androidx.room.util.TableInfo.Column("productName", "TEXT", true, 0, null, 1));
                _columnsReceiptEntity.put("price", new androidx.room.util.TableInfo.Column("price", "TEXT", true, 0, null, 1));
                _columnsReceiptEntity.put("attributes", new androidx.room.util.TableInfo.Column("attributes", "TEXT", true, 0, null, 1));
                HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysReceiptEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                HashSet<androidx.room.util.TableInfo.Index> _indicesReceiptEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                androidx.room.util.TableInfo _infoReceiptEntity = new androidx.room.util.TableInfo("ReceiptEntity", _columnsReceiptEntity, _foreignKeysReceiptEntity, _indicesReceiptEntity);
                androidx.room.util.TableInfo _existingReceiptEntity = androidx.room.util.TableInfo.read(_db, "ReceiptEntity");
                // Compared with what TableInfo.read finds on disk. A difference in any column,
                // type, nullability or key gives an invalid result carrying both descriptions,
                // which RoomOpenHelper treats as a failed schema check.
                if (!_infoReceiptEntity.equals(_existingReceiptEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ReceiptEntity(com.rensavan.smartsari.lib.receipt.local.ReceiptEntity).\n Expected:\n" + _infoReceiptEntity + "\n Found:\n" + _existingReceiptEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "04e1dc5abe08e98eec4aaae97af81974", "1be1d9fd93bb81f73a170913ad66cbad");
        Context context = config.context;
        String name = config.name;
        // A configuration without a context is rejected before any SQLite helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        // The factory from the configuration picks the actual SQLite helper; this method only
        // supplies the name and the callback.
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Empties the only table, ReceiptEntity.
        performClear(false, "ReceiptEntity");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Tracks changes on ReceiptEntity alone, with no shadow tables or views mapped.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReceiptEntity");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ReceiptDao needs no type converters, so its list is empty.
        _typeConvertersMap.put(ReceiptDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so the set stays empty.
        HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(
            Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty list: no automatic migration steps are defined.
        List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList();
        return _autoMigrations;
    }

    @Override
    public ReceiptDao receiptDao() {
        // Double-checked locking. The volatile field gives a fast path once it is set, and the
        // lock on this makes concurrent first calls share one ReceiptDaoImpl.
        if (receiptDao != null) {
            return receiptDao;
        } else {
            synchronized (this) {
                if (receiptDao == null) {
                    receiptDao = new ReceiptDaoImpl(this);
                }
                return receiptDao;
            }
        }
    }
}
