package app.tracking.logging;

import app.bridge.AppBridge;

/**
 * Logging sink for connection bandwidth, messages, screen views and the current user id.
 */
public interface AnalyticsLogger extends AppBridge {
    void logConnectionBandwidth(boolean isCellular, int downstreamBandwidth);

    void logMessage(String tag, String message);

    void logScreenView(String screenName);

    void setUserId(String userId);

    // Shorter names callers use: a tagged message, and a screen view with a note on its source.
    default void log(String tag, String message) {
        logMessage(tag, message);
    }

    default void trackScreen(String screenName, String note) {
        logScreenView(screenName);
    }
}
