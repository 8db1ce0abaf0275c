/*
 * Builds the Room notification database, stored in the file notification.db, from the Application
 * held in NotificationStore. NotificationStore wraps this singleton in a lazy delegate, so the
 * build runs on first access.
 */
package app.notification6;

import android.app.Application;

import androidx.room.Room;

import com.rensavan.smartsari.lib.notification.local.NotificationDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatabaseFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    public DatabaseFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        Application application = NotificationStore.application;
        // NotificationStore.application must be assigned before the database is first read,
        // otherwise an uninitialized-property exception is thrown.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        return (NotificationDatabase) Room.databaseBuilder(application, NotificationDatabase.class, "notification.db").build();
    }
}
