package app.ui.util;

import kotlin.jvm.internal.Intrinsics;

public interface ErrorHandler {
    void reportError(Exception e, String note);

    final class ErrorHandlerDefaults {
        /**
         * If bit 2 of mask is set, the note is an empty string; otherwise it is message. mask and
         * marker are not forwarded.
         */
        public static void reportErrorDefault(ErrorHandler receiver, Exception e, String message, int mask, Object marker) {
            receiver.reportError(e, (mask & 2) != 0 ? "" : message);
        }

        public static void logError(Exception e, String source) {
            Intrinsics.checkNotNullParameter(e, "e");
            Intrinsics.checkNotNullParameter(source, "source");
        }
    }

    /** The names the call sites use for the default logging. */
    final class ErrorLogger {
        public static void logError(Exception e, String source) {
            ErrorHandlerDefaults.logError(e, source);
        }
    }

    final class Logger {
        public static void logError(Exception e, String source) {
            ErrorHandlerDefaults.logError(e, source);
        }
    }

    final class Companion {
        public static void logError(Exception e, String source) {
            ErrorHandlerDefaults.logError(e, source);
        }
    }
}
