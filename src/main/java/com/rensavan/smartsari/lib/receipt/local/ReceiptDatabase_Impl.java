package com.rensavan.smartsari.lib.receipt.local;

import android.content.Context;

import app.dispatch.b0_2;
import app.dispatch.c0;
import app.dispatch.l_2;
import app.dispatch.p_2;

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
    public m1.b_2 d(l_2 config) {
        // The hash passed here must equal the one inserted into room_master_table below. A schema
        // change means updating the CREATE statement, the column map in g and both hashes
        // together.
        final c0 _openCallback = new c0(config, new c0.a_2(1) {
            @Override
            public void a(m1.a_2 _db) {
                // IF NOT EXISTS keeps this harmless when the table is already present.
                _db.L0("CREATE TABLE IF NOT EXISTS `ReceiptEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT NOT NULL, `categoryCode` TEXT NOT NULL, `date` INTEGER NOT NULL, `productName` TEXT NOT NULL, `price` TEXT NOT NULL, `attributes` TEXT NOT NULL)");
                _db.L0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.L0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04e1dc5abe08e98eec4aaae97af81974')");
            }

            @Override
            public void b(m1.a_2 _db) {
                // Drops the only table, so stored receipts are lost. A null entry in g makes
                // requireNonNull throw.
                _db.L0("DROP TABLE IF EXISTS `ReceiptEntity`");
                if (ReceiptDatabase_Impl.this.g != null) {
                    int _size = ReceiptDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(ReceiptDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void c(m1.a_2 _db) {
                if (ReceiptDatabase_Impl.this.g != null) {
                    int _size = ReceiptDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(ReceiptDatabase_Impl.this.g.get(_i));
                    }
                }
            }

            @Override
            public void d(m1.a_2 _db) {
                // The database is stored before k(_db) and the listeners run, so they see it
                // already set.
                ReceiptDatabase_Impl.this.a = _db;
                ReceiptDatabase_Impl.this.k(_db);
                if (ReceiptDatabase_Impl.this.g != null) {
                    int _size = ReceiptDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ReceiptDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(m1.a_2 _db) {
            }

            @Override
            public void f(m1.a_2 _db) {
                k1.c_2.a(_db);
            }

            @Override
            public c0.b_2 g(m1.a_2 _db) {
                // Seven entries, one per column of the CREATE statement. Only id has primary key
                // position 1.
                HashMap<String, k1.d_2.a_2> _columnsReceiptEntity = new HashMap<String, k1.d_2.a_2>(7);
                _columnsReceiptEntity.put("id", new k1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsReceiptEntity.put("category", new k1.d_2.a_2("category", "TEXT", true, 0, null, 1));
                _columnsReceiptEntity.put("categoryCode", new k1.d_2.a_2("categoryCode", "TEXT", true, 0, null, 1));
                _columnsReceiptEntity.put("date", new k1.d_2.a_2("date", "INTEGER", true, 0, null, 1));
                _columnsReceiptEntity.put("productName", new k1.d_2.a_2("productName", "TEXT", true, 0, null, 1));
                _columnsReceiptEntity.put("price", new k1.d_2.a_2("price", "TEXT", true, 0, null, 1));
                _columnsReceiptEntity.put("attributes", new k1.d_2.a_2("attributes", "TEXT", true, 0, null, 1));
                HashSet<k1.d_2.b_2> _foreignKeysReceiptEntity = new HashSet<k1.d_2.b_2>(0);
                HashSet<k1.d_2.d_3> _indicesReceiptEntity = new HashSet<k1.d_2.d_3>(0);
                k1.d_2 _infoReceiptEntity = new k1.d_2("ReceiptEntity", _columnsReceiptEntity, _foreignKeysReceiptEntity, _indicesReceiptEntity);
                k1.d_2 _existingReceiptEntity = k1.d_2.a(_db, "ReceiptEntity");
                // Any difference in columns, foreign keys or indices gives a failed result
                // carrying both the expected and the found layout.
                if (!_infoReceiptEntity.equals(_existingReceiptEntity)) {
                    return new c0.b_2(false, "ReceiptEntity(com.rensavan.smartsari.lib.receipt.local.ReceiptEntity).\n Expected:\n" + _infoReceiptEntity + "\n Found:\n" + _existingReceiptEntity);
                }
                return new c0.b_2(true, null);
            }
        }, "04e1dc5abe08e98eec4aaae97af81974", "1be1d9fd93bb81f73a170913ad66cbad");
        Context context = config.b;
        String name = config.c;
        // name may be null, but context may not.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        m1.b_2.b_3 _sqliteConfig = new m1.b_2.b_3(context, name, _openCallback, false);
        final m1.b_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public p_2 c() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new p_2(this, _shadowTablesMap, _viewTables, "ReceiptEntity");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ReceiptDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends j1.a_2>> f() {
        // No auto-migration specs or auto-migrations are registered. Both collections are always
        // empty.
        HashSet<Class<? extends j1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends j1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<j1.b_2> e(
            Map<Class<? extends j1.a_2>, j1.a_2> autoMigrationSpecsMap) {
        List<j1.b_2> _autoMigrations = Arrays.asList();
        return _autoMigrations;
    }

    @Override
    public ReceiptDao receiptDao() {
        // The volatile field is read without the lock, then rechecked under it, so only one
        // ReceiptDaoImpl is ever built.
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
