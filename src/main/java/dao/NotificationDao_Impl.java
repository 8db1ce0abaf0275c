/*
 * Implements NotificationDao on a RoomDatabase. The constructor prepares one insertion adapter and
 * one reusable delete statement. Each DAO method then runs its single statement inside its own
 * transaction and commits only if the statement finishes.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rensavan.smartsari.lib.notification.local.NotificationIdEntity;

/**
 * What Room's annotation processor would generate for NotificationDao (written by hand here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<NotificationIdEntity> __insertionAdapterOfNotificationIdEntity;
    private final SharedSQLiteStatement __preparedStmtOfRemoveNotification;

    public NotificationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationIdEntity = new EntityInsertionAdapter<NotificationIdEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity left at 0 is stored with a
                // NULL id instead of a literal 0. Any other id, for example 5, is inserted as 5,
                // and a constraint conflict aborts the statement.
                return "INSERT OR ABORT INTO `NotificationId` (`id`) VALUES (nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, NotificationIdEntity value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__preparedStmtOfRemoveNotification = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM NotificationId WHERE id = ?";
            }
        };
    }

    @Override
    public long insert(NotificationIdEntity entity) {
        // Room throws here when the call is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row id SQLite reports for the new row becomes the method's result.
            long _result = __insertionAdapterOfNotificationIdEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // If the insert throws, setTransactionSuccessful is skipped, so ending the transaction
            // here rolls the insert back.
            __db.endTransaction();
        }
    }

    @Override
    public void removeNotification(int id) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction begins. The outer finally hands it
        // back to SharedSQLiteStatement even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveNotification.acquire();
        _stmt.bindLong(1, id);
        try {
            __db.beginTransaction();
            try {
                // An id that is not in the table changes no rows and raises no error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfRemoveNotification.release(_stmt);
        }
    }
}
