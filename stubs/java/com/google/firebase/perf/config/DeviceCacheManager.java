package com.google.firebase.perf.config;

import com.google.firebase.perf.util.Optional;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Performance's DeviceCacheManager (not the real SDK): values kept in memory. */
public class DeviceCacheManager {
    private final Map<String, String> values = new HashMap<>();

    public boolean setValue(String key, String value) {
        values.put(key, value);
        return true;
    }

    public Optional<String> getString(String key) {
        String value = values.get(key);
        return value == null ? Optional.<String>absent() : Optional.of(value);
    }
}
