@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.http2

import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import java.io.IOException

class WindowUpdateLaterTask(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val connection: Http2Connection,
    val streamId: Int,
    val unacknowledgedBytesRead: Long
) : Task(taskName, taskCancelable) {

    override fun runOnce(): Long {
        try {
            // A failed window update write closes the whole connection with PROTOCOL_ERROR.
            connection.writer.windowUpdate(streamId, unacknowledgedBytesRead)
        } catch (e: IOException) {
            connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
        }
        return -1L
    }
}
