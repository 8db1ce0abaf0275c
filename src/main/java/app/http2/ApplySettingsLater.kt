@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.http2

import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Http2Connection.ReaderRunnable
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import kotlin.jvm.internal.Ref

/** Tells the connection's listener about the settings just applied (scheduled by ApplySettingsTask). */
class ApplySettingsLater(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    val readerRunnable: ReaderRunnable,
    val result: Ref.ObjectRef<Settings>,
    val clearPrevious: Boolean,
    val newSettings: Settings,
    val delta: Ref.LongRef,
    val streams: Ref.ObjectRef<Array<Http2Stream>?>,
) : Task(taskName, taskCancelable) {
    override fun runOnce(): Long {
        val connection = readerRunnable.connection
        connection.listener.onSettings(connection, result.element)
        return -1L
    }
}
