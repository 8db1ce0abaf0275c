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
}
