@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.http2

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

// OkHttp's HTTP/2 connection state as these tasks read it: the reader's owning connection, the
// interval ping counters and a stream's write window.

private fun Http2Connection.longField(name: String) =
    Http2Connection::class.java.getDeclaredField(name).apply { isAccessible = true }

val Http2Connection.ReaderRunnable.connection: Http2Connection
    get() = javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(this) as Http2Connection

var Http2Connection.pingsReceived: Long
    get() = longField("intervalPongsReceived").getLong(this)
    set(value) = longField("intervalPongsReceived").setLong(this, value)

var Http2Connection.pingsSent: Long
    get() = longField("intervalPingsSent").getLong(this)
    set(value) = longField("intervalPingsSent").setLong(this, value)

var Http2Stream.writeWindowSize: Long
    get() = writeBytesMaximum
    set(value) {
        addBytesToWriteWindow(value - writeBytesMaximum)
    }
