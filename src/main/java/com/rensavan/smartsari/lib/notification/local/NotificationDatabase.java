/*
 * Room database declaring a single DAO; Room generates the concrete implementation.
 */
package com.rensavan.smartsari.lib.notification.local;

import dao.NotificationDao;

import androidx.room.RoomDatabase;

public abstract class NotificationDatabase extends RoomDatabase {

  public abstract NotificationDao getNotificationDao();
}
