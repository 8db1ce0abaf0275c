/*
 * Drains the cursor one row at a time and builds an event from each row's columns by index. Each
 * event is appended to the caller's shared list, keyed by its row id and the given destination.
 * The list is the real result, so it is read after apply returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import java.io.ByteArrayOutputStream

/**
 * Reads the rows of the events query (_id, transport_name, timestamp_ms, uptime_ms,
 * payload_encoding, payload, code, inline) into persisted events for the destination. A payload
 * that is not inline is read from event_payloads of the same database, its chunks joined in
 * sequence_num order.
 */
class EventRowReader(
    private val store: SQLiteEventStore,
    private val events: MutableList<PersistedEvent>,
    private val destination: TransportContext,
    private val database: SQLiteDatabase,
) : SQLiteEventStore.Function<Cursor, Any?> {
    override fun apply(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val encodingName = cursor.getString(4)
            // A null encoding name falls back to proto.
            val encoding = if (encodingName == null) Encoding.of("proto") else Encoding.of(encodingName)
            // A nonzero inline flag in column 7 takes the payload from column 5, using an empty
            // array if that blob is null; otherwise the chunks are gathered from the separate
            // table.
            val payload = if (cursor.getInt(7) != 0) cursor.getBlob(5) ?: ByteArray(0) else {
                val chunks = ByteArrayOutputStream()
                // Chunks match on this row's id and come back sorted by sequence_num, so writing
                // them in turn rebuilds the payload in order.
                database.query("event_payloads", arrayOf("bytes"), "event_id = ?", arrayOf(cursor.getLong(0).toString()), null, null, "sequence_num").use { rows ->
                    while (rows.moveToNext()) chunks.write(rows.getBlob(0))
                }
                chunks.toByteArray()
            }
            val builder = EventInternal.builder()
                .setTransportName(cursor.getString(1))
                .setEventMillis(cursor.getLong(2))
                .setUptimeMillis(cursor.getLong(3))
                .setEncodedPayload(EncodedPayload(encoding, payload))
            // The code column is optional; when it is null the builder's code is left unset.
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6))
            }
            events.add(PersistedEvent.create(cursor.getLong(0), destination, builder.build()))
        }
        return null
    }
}
