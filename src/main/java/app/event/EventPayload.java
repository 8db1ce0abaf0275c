package app.event;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored tracker event: its JSON as sent, waiting for the next upload.
 */
@Entity(tableName = "event_payload")
public final class EventPayload {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public final String payload;

    public EventPayload(String payload) {
        this.payload = payload;
    }
}
