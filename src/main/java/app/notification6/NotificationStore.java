package app.notification6;

import android.app.Application;

import app.provider.NavControllerHelper;

import kotlin.Lazy;

public final class NotificationStore {
    public static final NotificationStore INSTANCE = null;
    /**
     * Built by DatabaseFactory, so application must be set before first use.
     */
    public static final Lazy _database$delegate = NavControllerHelper.createLazy(DatabaseFactory.INSTANCE);
    public static Application application;
}
