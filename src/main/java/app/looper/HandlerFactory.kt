/*
 * Makes Handlers for a looper, optionally asynchronous, and wraps them as HandlerWrapper. On API
 * 28 and later, async handlers come from Handler.createAsync by reflection. Earlier versions try
 * the (Looper, Callback, boolean) constructor. A plain Handler is returned when async is false or
 * that constructor is missing.
 */
package app.looper

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

interface HandlerFactory {
    companion object {
        /**
         * Any failure here, including one from reflection, is swallowed by runCatching.
         */
        init {
            // Builds a main-thread wrapper at class load; the result is not kept.
            runCatching {
                HandlerWrapperImpl(createHandler(Looper.getMainLooper(), true), null, false)
            }.getOrNull()
        }

        @Volatile
        private var choreographer: Choreographer? = null

        fun wrapHandler(handler: Handler, str: String): HandlerWrapper {
            return HandlerWrapperImpl(handler, str, false)
        }

        fun createHandler(looper: Looper, async: Boolean): Handler {
            if (async) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return Handler::class.java.getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                    ).invoke(null, looper) as Handler
                }
                try {
                    // Boolean::class.java is the primitive boolean type, matching that parameter;
                    // passing true asks for asynchronous messages.
                    return Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Falls back to a plain handler below.
                }
            }
            return Handler(looper)
        }
    }
}
