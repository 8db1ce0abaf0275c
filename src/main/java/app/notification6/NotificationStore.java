/*
 * Holds the Application used to create the notification database, and the lazy delegate that
 * builds it once.
 */
package app.notification6;

import android.app.Application;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class NotificationStore {
    public static final NotificationStore INSTANCE = null;
    public static final Lazy _database$delegate = LazyKt.lazy(DatabaseFactory.INSTANCE);
    public static Application application;
}
