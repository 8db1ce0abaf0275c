/*
 * Writes a stream reset for streamId carrying statusCode. An IOException from that write closes
 * the entire connection with PROTOCOL_ERROR in both code slots.
 */
package app.http2

import concurrent.Task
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
            connection.writer.rstStream(streamId, statusCode)
        } catch (e: IOException) {
            connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
        }
        return -1L
    }
}
