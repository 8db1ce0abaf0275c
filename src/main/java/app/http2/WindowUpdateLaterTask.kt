/*
 * Sends a window update for streamId carrying unacknowledgedBytesRead through the connection's
 * writer. If the write throws IOException, the connection is closed with PROTOCOL_ERROR and the
 * exception.
 */
package app.http2

import concurrent.Task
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
            connection.writer.windowUpdate(streamId, unacknowledgedBytesRead)
        } catch (e: IOException) {
            connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
        }
        return -1L
    }
}
