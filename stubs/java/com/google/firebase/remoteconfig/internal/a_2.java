package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's ConfigFetchHandler under its shrunk name a_2 (firebase-config
 * is not served; not the real SDK): a_3 is a fetch response, j the back-off steps after failed
 * fetches.
 */
public class a_2 {
    public static final int[] j = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;

    /** One fetch's response: the fetched configs, or null when the server had nothing new. */
    public static class a_3 {
        public final ConfigContainer fetchedConfigs;

        public a_3(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
