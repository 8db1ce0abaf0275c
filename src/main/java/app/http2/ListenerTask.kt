/*
 * Hands a newly created stream to the connection's listener through onStream. If that throws
 * IOException, the failure is logged at level 4 with the connection name and the stream is closed
 * with PROTOCOL_ERROR.
 */
package app.http2

import concurrent.Task
import app.http2.Http2Connection.ReaderRunnable
import java.io.IOException
import platform.Platform

class ListenerTask(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val stream: Http2Stream,
    val readerRunnable: ReaderRunnable,
    newStream: Http2Stream,
    streamId: Int,
    val headers: List<*>,
    finished: Boolean
) : Task(taskName, taskCancelable) {

    override fun runOnce(): Long {
        try {
            readerRunnable.connection.listener.onStream(stream)
        } catch (e: IOException) {
            Platform.get().log("Http2Connection.Listener failure for ${readerRunnable.connection.connectionName}", 4, e)
            // An IOException from closing the stream is swallowed so the task still returns -1L.
            try {
                stream.close(ErrorCode.PROTOCOL_ERROR, e)
            } catch (ignored: IOException) {
            }
        }
        return -1L
    }
}
