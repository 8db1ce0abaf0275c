package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's fetch handler (firebase-config is not served; not the real
 * SDK): the back-off steps after failed fetches and the metadata store where each fetch's outcome
 * is written.
 */
public class ConfigFetchHandler {
    /** Minutes to wait after the n-th failed fetch in a row. */
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(ConfigMetadataClient frcMetadata) {
        this.frcMetadata = frcMetadata;
    }
}
