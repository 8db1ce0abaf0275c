package com.google.firebase.perf.config;

import com.google.firebase.perf.util.Optional;

/**
 * Stand-in for Firebase Performance's ConfigResolver (not the real SDK): reads remote values
 * through RemoteConfigManager and cached ones through DeviceCacheManager.
 */
public class ConfigResolver {
    private static ConfigResolver instance;

    public RemoteConfigManager remoteConfig = new RemoteConfigManager();
    public DeviceCacheManager deviceCache = new DeviceCacheManager();

    public static synchronized ConfigResolver getInstance() {
        if (instance == null) {
            instance = new ConfigResolver();
        }
        return instance;
    }

    public Optional<String> getDeviceCacheString(ConfigurationConstants.LogSourceName flag) {
        return deviceCache.getString(flag.getDeviceCacheFlag());
    }
}
