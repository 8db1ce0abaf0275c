@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package rows

import android.database.Cursor
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore

/**
 * Reads the rows of the event metadata query (event_id, name, value) into the map of each event's
 * metadata. The kind is the merged callback's selector; only the metadata reader is known.
 */
class RowCallback(
    private val metadataByEvent: MutableMap<Long, Set<SQLiteEventStore.Metadata>>,
    private val kind: Int,
) : SQLiteEventStore.Function<Cursor, Any?> {
    override fun apply(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val eventId = cursor.getLong(0)
            val metadata = metadataByEvent[eventId]?.toMutableSet() ?: HashSet()
            metadata.add(SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2), null))
            metadataByEvent[eventId] = metadata
        }
        return null
    }
}
