/*
 * Performs a ping liveness check despite its name. Under the connection lock, more pings sent than
 * received (for example 3 sent, 2 received) means a pong is missing, so the connection is closed
 * and -1L is returned. Otherwise a new ping is counted, written, and increment is returned.
 */
package app.http2

import concurrent.Task

class WindowUpdateTask(
    name: String,
    taskName: String,
    val connection: Http2Connection,
    val increment: Long
) : Task(taskName, true) {

    override fun runOnce(): Long {
        var failedDueToMissingPong = false
        synchronized(connection) {
            if (connection.pingsReceived < connection.pingsSent) {
                failedDueToMissingPong = true
            } else {
                connection.pingsSent++
            }
        }
        return if (failedDueToMissingPong) {
            connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, null)
            -1L
        } else {
            connection.writePing(false, 1, 0)
            increment
        }
    }
}
