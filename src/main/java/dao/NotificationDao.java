package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.rensavan.smartsari.lib.notification.local.NotificationIdEntity;

/**
 * Room DAO of notification.db: hands out new notification ids and removes used ones.
 */
@Dao
public interface NotificationDao {
    /** Inserts a row and returns its new id. */
    @Insert
    long insert(NotificationIdEntity entity);

    @Query("DELETE FROM NotificationId WHERE id = :id")
    void removeNotification(int id);
}
