/*
 * Room-backed implementation of NumberSuggestionDao over the NumberSuggestionEntity table, which
 * has the columns number and lastUsed. The constructor builds three reusable statements, an
 * insert-or-replace, a delete by number and an update of lastUsed, and the methods acquire and
 * release them around each use. Reads and the insert go through CoroutinesRoom.execute and suspend
 * the caller. delete and updateLastUsed run directly and must be called off the main thread. Every
 * Date is stored as a Long timestamp through the shared DateConverter.
 */
package number.suggestion.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import converters.DateConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class NumberSuggestionDaoImpl implements NumberSuggestionDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<NumberSuggestionEntity> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<NumberSuggestionEntity> deletionAdapter;
    public final SharedSQLiteStatement updateAdapter;
    /**
     * One converter shared by every method, so dates are written and read back with the same
     * mapping.
     */
    public final DateConverter dateConverter = new DateConverter();

    @Override
    public void updateLastUsed(final String number, final Date lastUsed) {
        // Room rejects this blocking call if it is made inside a suspending transaction, and the
        // check runs before any statement is acquired.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateAdapter.acquire();
        // Index 1 is lastUsed and index 2 is the number, in the order of the ? marks in the
        // UPDATE. A null timestamp binds SQL NULL.
        Long _tmp = this.dateConverter.toTimestamp(lastUsed);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, _tmp);
        }
        if (number == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, number);
        }
        // Throws on the main thread unless the database was built to allow main-thread queries.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Every row whose number matches gets the new timestamp. An unknown number updates no
            // rows and raises no error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so an exception rolls
            // the update back. Releasing the statement afterwards frees it for the next caller.
            this.database.endTransaction();
            this.updateAdapter.release(_stmt);
        }
    }

    @Override

    public Object findByNumber(final String number,
                               final Continuation<? super NumberSuggestionEntity> $completion) {
        // LIMIT 1 together with moveToFirst below gives at most one entity, or null when no row
        // matches.
        final String _sql = "SELECT * FROM NumberSuggestionEntity WHERE number = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the read runs without a transaction. The Callable runs on Room's executor,
        // and its return value resumes $completion.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<NumberSuggestionEntity>() {
            @Override
            public NumberSuggestionEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(NumberSuggestionDaoImpl.this.database, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails if the result lacks the column, instead of
                    // reading from a wrong index.
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsed");
                    final NumberSuggestionEntity _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfLastUsed)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLastUsed);
                        }
                        final Date _tmpLastUsed;
                        _tmpLastUsed = NumberSuggestionDaoImpl.this.dateConverter.toDate(_tmp);
                        // The entity constructor rejects a null number, so a row with a NULL
                        // number makes this query throw instead of returning an entity.
                        _result = new NumberSuggestionEntity(_tmpNumber, _tmpLastUsed);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping the row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public void delete(final NumberSuggestionEntity[] entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        // One transaction wraps every delete, so an exception rolls back any rows already removed.
        // An empty array commits with no change.
        this.database.beginTransaction();
        try {
            final SharedSQLiteStatement adapter = this.deletionAdapter;
            final SupportSQLiteStatement statement = adapter.acquire();
            try {
                // Each entity is deleted by its primary key, reusing one statement.
                for (NumberSuggestionEntity value : entity) {
                    // Only the number is bound, so the statement removes every row with that
                    // number whatever its lastUsed.
                    final String _tmpNumber = value.getNumber();
                    if (_tmpNumber == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, _tmpNumber);
                    }
                    statement.executeUpdateDelete();
                }
            } finally {
                // Released before the transaction is marked successful, so the shared statement is
                // returned even if a delete throws.
                adapter.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override

    public Object getAll(final Continuation<? super List<NumberSuggestionEntity>> $completion) {
        // Sorted by lastUsed in descending order, so the list starts with the row holding the
        // largest stored timestamp.
        final String _sql = "SELECT `NumberSuggestionEntity`.`number` AS `number`, `NumberSuggestionEntity`.`lastUsed` AS `lastUsed` FROM NumberSuggestionEntity ORDER BY lastUsed DESC";
        // 0 arguments, because this query has no ? marks.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<NumberSuggestionEntity>>() {
            @Override
            public List<NumberSuggestionEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(NumberSuggestionDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsed");
                    // Sized to the row count in advance. An empty table returns an empty list,
                    // never null.
                    final List<NumberSuggestionEntity> _result = new ArrayList<NumberSuggestionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NumberSuggestionEntity _item;
                        final String _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        }
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfLastUsed)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLastUsed);
                        }
                        final Date _tmpLastUsed;
                        _tmpLastUsed = NumberSuggestionDaoImpl.this.dateConverter.toDate(_tmp);
                        _item = new NumberSuggestionEntity(_tmpNumber, _tmpLastUsed);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    public NumberSuggestionDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Each adapter is built once per DAO and reused by every call through acquire and release.
        this.insertionAdapter = new EntityInsertionAdapter<NumberSuggestionEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes any row that conflicts on a key or unique constraint before
                // writing, so such a conflict does not fail the insert.
                return "INSERT OR REPLACE INTO `NumberSuggestionEntity` (`number`,`lastUsed`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NumberSuggestionEntity value) {
                if (value.getNumber() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getNumber());
                }
                Long _tmp = NumberSuggestionDaoImpl.this.dateConverter.toTimestamp(value.getLastUsed());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NumberSuggestionEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `NumberSuggestionEntity` WHERE `number` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NumberSuggestionEntity value) {
                statement.bindString(1, value.getNumber());
            }
        };
        this.updateAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The order of the ? marks here sets the bind order in updateLastUsed: timestamp
                // first, then number.
                String str = "UPDATE NumberSuggestionEntity SET lastUsed=? WHERE number = ?";
                return str;
            }
        };
    }

    @Override
    public Object insert(final NumberSuggestionEntity numberSuggestionEntity, final Continuation<? super Unit> $completion) {
        // true sends the Callable to Room's transaction executor. The explicit begin and end below
        // form the transaction around the single insert.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                NumberSuggestionDaoImpl.this.database.assertNotMainThread();
                NumberSuggestionDaoImpl.this.database.beginTransaction();
                try {
                    // Binds the entity through insertionAdapter's bind and runs the INSERT OR
                    // REPLACE.
                    NumberSuggestionDaoImpl.this.insertionAdapter.insert(numberSuggestionEntity);
                    NumberSuggestionDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NumberSuggestionDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }
}
