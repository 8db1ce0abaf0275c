/*
 * Applies settings sent by the peer in three phases. Under the writer lock and then the connection
 * lock, it builds the effective settings, works out the change in initial window size, snapshots
 * the open streams, stores the result as peerSettings and schedules ApplySettingsLater. Still
 * holding the writer lock, it acknowledges the settings. After both locks are released, it adjusts
 * each snapshotted stream's write window.
 */
package app.http2

import concurrent.Task
import app.http2.Http2Connection.ReaderRunnable
import java.io.IOException
import kotlin.jvm.internal.Ref

class ApplySettingsTask(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val readerRunnable: ReaderRunnable,
    val clearPrevious: Boolean,
    val newSettings: Settings
) : Task(taskName, taskCancelable) {

    override fun runOnce(): Long {
        // The Ref holders are filled inside the locked blocks and read after them. The same
        // holders are also passed to ApplySettingsLater, which may read them from another thread.
        val delta = Ref.LongRef()
        val streams = Ref.ObjectRef<Array<Http2Stream>?>()
        val result = Ref.ObjectRef<Settings>()

        val writer = readerRunnable.connection.writer
        // The writer lock is held until applyAndAckSettings returns, so writes that take this
        // monitor cannot run between storing peerSettings and acknowledging it.
        synchronized(writer) {
            synchronized(readerRunnable.connection) {
                val previous = readerRunnable.connection.peerSettings
                // Previous settings are merged first so that any value present in newSettings
                // overrides the old one.
                if (!clearPrevious) {
                    result.element = Settings().apply {
                        merge(previous)
                        merge(newSettings)
                    }
                } else {
                    result.element = newSettings
                }

                result.element?.let {
                    // For example, an initialWindowSize of 7 against a previous 5 gives a delta of +2, which
                    // is added to every stream's write window.
                    delta.element = it.initialWindowSize - previous.initialWindowSize.toLong()
                }

                // Streams are copied only when the window actually changes. Otherwise
                // streams.element stays null and the adjustment loop below is skipped.
                if (delta.element != 0L && !readerRunnable.connection.streams.isEmpty()) {
                    streams.element = readerRunnable.connection.streams.values.toTypedArray()
                }

                readerRunnable.connection.peerSettings = result.element
                val settingsTaskName = readerRunnable.connection.connectionName + " onSettings"
                readerRunnable.connection.taskRunner.schedule(
                    ApplySettingsLater(
                        settingsTaskName,
                        true,
                        settingsTaskName,
                        true,
                        readerRunnable,
                        result,
                        clearPrevious,
                        newSettings,
                        delta,
                        streams
                    ),
                    0L
                )
            }

            try {
                readerRunnable.connection.writer.applyAndAckSettings(result.element)
            } catch (e: IOException) {
                // A failed acknowledgement closes the whole connection rather than just skipping
                // the acknowledgement.
                readerRunnable.connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
            }
        }

        // Each stream is updated under its own monitor, outside the writer and connection locks. A
        // negative delta shrinks the window without waking any waiter.
        streams.element?.let { s ->
            for (stream in s) {
                synchronized(stream) {
                    val increment = delta.element
                    stream.writeWindowSize += increment
                    // wake up writers waiting for window space
                    if (increment > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }

        return -1L
    }
}
