package com.rensavan.smartsari.lib.notification.local;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of `NotificationId`: only an auto-generated id, used as a local notification's id.
 */
@Entity(tableName = "NotificationId")
public final class NotificationIdEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
}
