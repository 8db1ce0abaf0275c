package analytics;

import remoteconfig.RemoteConfig;

/**
 * The app's remote-config reader as the DI module provides it.
 */
public interface AnalyticsClient extends RemoteConfig {
}
