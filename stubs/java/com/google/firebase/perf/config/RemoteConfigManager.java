package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance Monitoring's remote config manager (firebase-perf is not
 * served; not the real SDK). A failed config fetch is only noted.
 */
public class RemoteConfigManager {
    public Exception lastFailure;

    /** The fetch-failure callback: keeps the exception. */
    public static void onFetchFailure(RemoteConfigManager manager, Exception exception) {
        manager.lastFailure = exception;
    }

    /** The fetch-success callback under its shrunk name: a successful fetch clears the noted failure. */
    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.lastFailure = null;
    }

    /** No remote values reach the stand-in, so the default is returned. */
    public Long getRemoteConfigValueOrDefault(String key, long defaultValue) {
        return defaultValue;
    }
}
