/*
 * Sends a ping through writePing with the flag set to true and both payload ints passed unchanged,
 * catching nothing itself.
 */
package app.http2

import concurrent.Task
import app.http2.Http2Connection.ReaderRunnable

class PingTask(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val readerRunnable: ReaderRunnable,
    val payload1: Int,
    val payload2: Int
) : Task(taskName, taskCancelable) {

    override fun runOnce(): Long {
        readerRunnable.connection.writePing(true, payload1, payload2)
        return -1L
    }
}
