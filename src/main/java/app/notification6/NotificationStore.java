package app.notification6;

import android.app.Application;

import app.provider.NavControllerHelper;

import uv.e_2;

public final class NotificationStore {
    public static final NotificationStore INSTANCE = null;
    /**
     * Built by DatabaseFactory, so application must be set before first use.
     */
    public static final e_2 _database$delegate = NavControllerHelper.createLazy(DatabaseFactory.INSTANCE);
    public static Application application;
}
