@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import android.database.Cursor
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore

/**
 * Reads the rows of the events query (_id, transport_name, timestamp_ms, uptime_ms,
 * payload_encoding, payload, code, inline) into persisted events for the destination.
 */
class EventRowReader(
    private val store: SQLiteEventStore,
    private val events: MutableList<PersistedEvent>,
    private val destination: TransportContext,
) : SQLiteEventStore.Function<Cursor, Any?> {
    override fun apply(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val encodingName = cursor.getString(4)
            val encoding = if (encodingName == null) Encoding.of("proto") else Encoding.of(encodingName)
            val builder = EventInternal.builder()
                .setTransportName(cursor.getString(1))
                .setEventMillis(cursor.getLong(2))
                .setUptimeMillis(cursor.getLong(3))
                .setEncodedPayload(EncodedPayload(encoding, cursor.getBlob(5) ?: ByteArray(0)))
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6))
            }
            events.add(PersistedEvent.create(cursor.getLong(0), destination, builder.build()))
        }
        return null
    }
}
