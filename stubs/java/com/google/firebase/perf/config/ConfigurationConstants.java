package com.google.firebase.perf.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Performance's ConfigurationConstants (not the real SDK). */
public final class ConfigurationConstants {

    /** The log source flag: remote ids of the known log sources and their names. */
    public static final class LogSourceName {
        public static LogSourceName instance;
        public static final Map<Long, String> LOG_SOURCE_NAMES;

        static {
            HashMap<Long, String> names = new HashMap<>();
            names.put(461L, "FIREPERF_AUTOPUSH");
            names.put(462L, "FIREPERF");
            names.put(675L, "FIREPERF_INTERNAL_LOW");
            names.put(676L, "FIREPERF_INTERNAL_HIGH");
            LOG_SOURCE_NAMES = Collections.unmodifiableMap(names);
        }

        public String getDeviceCacheFlag() {
            return "com.google.firebase.perf.LogSourceName";
        }
    }
}
