@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package rows

import android.database.Cursor
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore

/**
 * Reads the rows of the event metadata query (event_id, name, value) into the map of each event's
 * metadata. The kind is the merged callback's selector; only the metadata reader is known.
 */
class RowCallback(
    private val metadataByEvent: MutableMap<Long, *>,
    private val kind: Int,
) : SQLiteEventStore.Function<Cursor, Any?> {
    override fun apply(cursor: Cursor): Any? {
        // The store's Metadata(key, value) is not public, so it is made reflectively.
        val constructor = Class.forName(SQLiteEventStore::class.java.name + "\$Metadata")
            .getDeclaredConstructor(String::class.java, String::class.java)
            .apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val map = metadataByEvent as MutableMap<Long, Set<Any>>
        while (cursor.moveToNext()) {
            val eventId = cursor.getLong(0)
            val metadata = map[eventId]?.toMutableSet() ?: HashSet()
            metadata.add(constructor.newInstance(cursor.getString(1), cursor.getString(2)))
            map[eventId] = metadata
        }
        return null
    }
}
