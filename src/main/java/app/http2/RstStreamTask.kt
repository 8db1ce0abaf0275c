@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.http2

import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import java.io.IOException

class RstStreamTask(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val connection: Http2Connection,
    val streamId: Int,
    val statusCode: ErrorCode
) : Task(taskName, taskCancelable) {

    override fun runOnce(): Long {
        try {
            // Any IOException while writing the reset closes the whole connection, not just this
            // stream.
            connection.writer.rstStream(streamId, statusCode)
        } catch (e: IOException) {
            connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
        }
        return -1L
    }
}
